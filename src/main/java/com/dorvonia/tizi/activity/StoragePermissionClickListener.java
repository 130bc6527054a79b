/*
 * Confirm-button handler for BaseActivity's permission dialog. It dismisses the dialog if it is
 * showing, then asks for storage permission for the given activity, passing the file-permission
 * and storage-alert strings.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.AppDialog;

public class StoragePermissionClickListener implements AppDialog.OnClickListener {
    public final BaseActivity baseActivity;
    public final Activity activity;

    public StoragePermissionClickListener(BaseActivity baseActivity, Activity activity) {
        this.baseActivity = baseActivity;
        this.activity = activity;
    }

    @Override
    public void onCommitClickListener(View view) {
        if (baseActivity.permissionDialog.isShowing()) {
            baseActivity.permissionDialog.dismiss();
        }
        // The request runs even when the dialog was already hidden.
        baseActivity.requestStoragePermission(activity, R.string.permission_file, R.string.permissions_storage_alert);
    }
}
