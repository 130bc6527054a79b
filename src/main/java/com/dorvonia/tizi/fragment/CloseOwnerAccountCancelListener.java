/*
 * Closes the sure/cancel dialog that SettingFragment opens before closing an owner account,
 * dismissing it without sending any request.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

class CloseOwnerAccountCancelListener implements View.OnClickListener {
    public final RxDialogSureCancel dialog2;

    public CloseOwnerAccountCancelListener(SettingFragment settingFragment, RxDialogSureCancel dialog2) {
        this.dialog2 = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog2.dismiss();
    }
}
