/*
 * Confirm handler for that explanation dialog: it closes the activity's dialog if it is still
 * shown, then starts the camera and storage permission request through requestCameraPermission,
 * using the separately passed Activity as the request's host.
 */
package com.dorvonia.tizi.activity.buy;

import android.app.Activity;
import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class PermissionRetryClickListener implements AppDialog.OnClickListener {

    public final ScanBuyWaybillActivity scanActivity;

    public final Activity activity;

    public PermissionRetryClickListener(ScanBuyWaybillActivity scanActivity, Activity activity) {
        this.scanActivity = scanActivity;
        this.activity = activity;
    }

    @Override
    public void onCommitClickListener(View v) {
        if (scanActivity.dialog.isShowing()) {
            scanActivity.dialog.dismiss();
        }
        scanActivity.requestCameraPermission(activity);
    }

}
