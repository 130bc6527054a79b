/*
 * Background thread that downloads an update package from url through VersionUtils, passing it the
 * progress dialog, and then hands the file to the activity's installApk. The dialog is dismissed
 * on both the success and the exception path.
 */
package com.dorvonia.tizi.activity;

import android.app.ProgressDialog;

import com.dorvonia.tizi.util.VersionUtils;

import java.io.File;

public class VersionDownloadThread extends Thread {
    public final BaseActivity activity;
    public final String url;
    public final ProgressDialog progressDialog;

    public VersionDownloadThread(BaseActivity paramBaseActivity, String paramString, ProgressDialog paramProgressDialog) {
        this.activity = paramBaseActivity;
        this.url = paramString;
        this.progressDialog = paramProgressDialog;
    }

    @Override
    public void run() {
        try {
            File file = VersionUtils.getFileFromServer(this.activity, this.url, this.progressDialog);
            // Install is requested before the dialog closes; an exception from the download or the
            // install jumps to the catch, which prints it and still dismisses the dialog.
            this.activity.installApk(file);
            this.progressDialog.dismiss();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            this.progressDialog.dismiss();
            return;
        }
    }
}
