/*
 * Runnable that bindPushAndCheckUpdate starts on a new thread; it asks UpdateChecker about a newer
 * build against the app version read from the BaseActivity and hands the outcome to
 * UpdateCallback.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;

import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.UpdateChecker;
import com.dorvonia.tizi.util.VersionUtils;

public class UpdateCheckTask implements Runnable {

        public final BaseActivity baseActivity;
        public final Activity activity;
        /**
         * When true, the result runnables toast "no update" or the error message; when false, they
         * call fetchNotice instead.
         */
        public final boolean showLatestToast;

        public UpdateCheckTask(BaseActivity baseActivity, Activity activity, boolean showLatestToast) {
            this.baseActivity = baseActivity;
            this.activity = activity;
            this.showLatestToast = showLatestToast;
        }

        @Override
        public void run() {
            new UpdateChecker(Constants.PGYAPIKEY).check(Constants.PGYAPPKEY, VersionUtils.getAppVersion(baseActivity), null, null, new UpdateCallback(this));
        }
    }
