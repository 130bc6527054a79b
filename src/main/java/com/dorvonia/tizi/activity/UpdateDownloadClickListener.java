package com.dorvonia.tizi.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

/**
 * UpdateDownloadClickListener
 * <p>
 * A click listener that triggers the download of an update.
 * It shows a progress dialog and starts a background thread to download the update.
 * </p>
 */
public class UpdateDownloadClickListener implements AppDialog.OnClickListener {

    public final BaseActivity activity;
    public final String downloadUrl;

    /**
     * Click listener for updating, will show a progress dialog and start downloading.
     *
     * @param activity    Activity showing the progress dialog
     * @param downloadUrl Url to download APK installer package
     */
    public UpdateDownloadClickListener(BaseActivity activity, String downloadUrl) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onCommitClickListener(View view) {
        // The view argument is ignored.
        dismissAndDownload(activity, downloadUrl);
    }

    /**
     * Shows a progress dialog and downloads specific APK installer package,
     * unless the activity is finishing.
     *
     * @param activity    Activity showing the progress dialog
     * @param downloadUrl Url to download APK installer package
     */
    private void dismissAndDownload(BaseActivity activity, String downloadUrl) {
        // Showing a dialog on a finishing activity can fail, so nothing happens then.
        if (!activity.isFinishing()) {
            ProgressDialog dialog = new ProgressDialog(activity);

            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); //进度条显示

            // Neither back nor an outside tap can close it, so the download cannot be dismissed
            // from the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("正在下载更新");
            dialog.show();

            // The dialog is handed to the thread, which takes over its updates from here.
            VersionDownloadThread thread = new VersionDownloadThread(activity, downloadUrl, dialog);
            thread.start();
        }
    }
}
