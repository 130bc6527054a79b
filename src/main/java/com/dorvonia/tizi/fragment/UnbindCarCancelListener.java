/*
 * Dismisses the unbind-car confirmation dialog from SettingFragment without contacting the server,
 * so the car stays bound.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

class UnbindCarCancelListener implements View.OnClickListener {
    public final RxDialogSureCancel dialog;

    public UnbindCarCancelListener(SettingFragment settingFragment, RxDialogSureCancel dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
