/*
 * Cancel-button handler for the permission dialog on a BaseActivity: it dismisses that dialog, and
 * only when the dialog is currently showing.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class CancelDialogClickListener implements AppDialog.OnCancelClickListener {
    public final BaseActivity baseActivity;

    public CancelDialogClickListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onCancelClickListener(View view) {
        if (baseActivity.permissionDialog.isShowing()) {
            baseActivity.permissionDialog.dismiss();
        }
    }
}
