/*
 * Runs on the UI thread after a failed update check. It logs the message, then either shows it as
 * a toast when showLatestToast is set or moves on to fetching the notice without telling the user.
 */
package com.dorvonia.tizi.activity;

import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class UpdateErrorRunnable implements Runnable {
        public final UpdateCallback callback;
        public final String errorMessage;

        public UpdateErrorRunnable(UpdateCallback callback, String errorMessage) {
            this.callback = callback;
            this.errorMessage = errorMessage;
        }

        @Override
        public void run() {
            LogUtil.d("检查更新出错：" + this.errorMessage);
            UpdateCheckTask updateCheckTask = callback.updateCheckTask;
            if (updateCheckTask.showLatestToast) {
                ToastUtil.showShort(updateCheckTask.activity, "检查更新出错：" + errorMessage);
            }else{
                BaseActivity.fetchNotice(updateCheckTask.baseActivity,updateCheckTask.activity);
            }
        }
}
