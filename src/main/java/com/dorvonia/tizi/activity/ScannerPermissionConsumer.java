package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.AppDialog;

import io.reactivex.functions.Consumer;

/**
 * Receives the camera / storage permission answer of the old ScannerActivity: the request is
 * disposed after the first answer, and a denial shows the camera permission explanation at 80% of
 * the screen width.
 */
public class ScannerPermissionConsumer implements Consumer<Boolean> {
    private final ScannerActivity scannerActivity;
    private final Activity activity;

    public ScannerPermissionConsumer(ScannerActivity scannerActivity, Activity activity) {
        this.scannerActivity = scannerActivity;
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (scannerActivity.permissionRequest != null) {
            scannerActivity.permissionRequest.dispose();
        }
        if (!granted) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            Dialog dialog = AppDialog.createPermissionAlertDialog(activity,
                    R.string.permission_camera_scan, R.string.permissions_photo_alert, false);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
    }
}
