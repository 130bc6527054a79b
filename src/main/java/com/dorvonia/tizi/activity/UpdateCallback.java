/*
 * Passes the update checker's result and its error message to runnables posted through the
 * BaseActivity's runOnUiThread, so their dialog and toast code runs on the UI thread even though
 * the check starts on a background thread.
 */
package com.dorvonia.tizi.activity;

import com.dorvonia.tizi.util.UpdateChecker;

public class UpdateCallback implements UpdateChecker.Callback {

        public final UpdateCheckTask updateCheckTask;

        public UpdateCallback(UpdateCheckTask updateCheckTask) {
            this.updateCheckTask = updateCheckTask;
        }

        @Override
        public void result(UpdateChecker.UpdateInfo updateInfo) {
            updateCheckTask.baseActivity.runOnUiThread(new UpdateResultRunnable(this,updateInfo));
        }

        @Override
        public void error(String errMsg) {
            updateCheckTask.baseActivity.runOnUiThread(new UpdateErrorRunnable(this,errMsg));
        }
    }
