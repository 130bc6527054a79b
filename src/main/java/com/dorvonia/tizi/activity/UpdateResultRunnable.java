/*
 * Runs on the UI thread with the update checker's answer. When a newer build exists, it shows an
 * update dialog sized to 80 percent of the screen width, with UpdateDownloadClickListener holding
 * the download URL. Otherwise it either toasts that the app is current or, when showLatestToast is
 * false, fetches the notice, which is the same fallback UpdateErrorRunnable uses; the notice is
 * not fetched when an update is offered.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.UpdateChecker;
import com.dorvonia.tizi.view.AppDialog;

import org.xutils.common.util.LogUtil;

public class UpdateResultRunnable implements Runnable {
        public final UpdateCallback callback;
        public final UpdateChecker.UpdateInfo info;

        public UpdateResultRunnable(UpdateCallback callback, UpdateChecker.UpdateInfo info) {
            this.callback = callback;
            this.info = info;
        }

        @Override
        public void run() {
            // info must not be null, because it is logged before any check.
            LogUtil.d("updateInfo:" + info.toString());
            if (info.buildHaveNewVersion) {
                UpdateCheckTask updateCheckTask = this.callback.updateCheckTask;
                BaseActivity baseActivity = updateCheckTask.baseActivity;
                Activity activity = updateCheckTask.activity;

                // 新版本的更新日志
                String desc = info.buildUpdateDescription;
                boolean forceUpdate = info.needForceUpdate;
                // The version label joins buildVersion and buildVersionNo with an underscore; for
                // example, version 2.1 with build number 15 shows as 2.1_15.
                String version = info.buildVersion + "_" + info.buildVersionNo;
                String downloadURL = info.downloadURL;
                DisplayMetrics dm = new DisplayMetrics();
                baseActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                // The cast truncates: 1080 px gives 864, and 1081 px (864.8) also gives 864.
                int dialogWidth = (int) (screenWidth * 0.8);

                // The dialog is attached to the caller-supplied activity, while its texts and the
                // screen width come from baseActivity.
                Dialog tipDialog = AppDialog.createUpdateDialog(activity, forceUpdate,
                        baseActivity.getResources().getString(R.string.update_title),
                        version, baseActivity.getResources().getString(R.string.update_im), desc, false,
                        new UpdateDownloadClickListener(baseActivity, downloadURL));
                tipDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                tipDialog.show();
            } else {
                UpdateCheckTask updateCheckTask = callback.updateCheckTask;
                if (updateCheckTask.showLatestToast) {
                    ToastUtil.showShort(updateCheckTask.activity, updateCheckTask.baseActivity.getResources().getString(R.string.last_version));
                }else{
                    //获取公告信息
                    BaseActivity.fetchNotice(updateCheckTask.baseActivity,updateCheckTask.activity);
                }
            }
        }

}
