/*
 * Cancel handler for the scan screen's permission explanation dialog: it dismisses the activity's
 * shared dialog field, checking isShowing first so a dialog that is already closed is left alone.
 */
package com.dorvonia.tizi.activity.buy;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class DialogCancelListener implements AppDialog.OnCancelClickListener {

    public final ScanBuyWaybillActivity activity;

    public DialogCancelListener(ScanBuyWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClickListener(View v) {
        if (activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }

}
