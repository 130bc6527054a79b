/*
 * Click listener tied to one RxDialogSureCancel and an int caller tag; clicking the view it is set
 * on dismisses that dialog.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

public final class CancelListener implements View.OnClickListener {
    public final int caller;
    public final RxDialogSureCancel dialog;

    public CancelListener(RxDialogSureCancel dialog, int caller) {
        this.caller = caller;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // every caller only closes its dialog
        dialog.dismiss();
    }
}
