/*
 * Collects the outcome of a GET request started by TestClickListener. onError sets failed,
 * onSuccess keeps a non-null body, and onFinished dismisses the loading dialog and passes both
 * values to TestActivity.handleResponse.
 */
package com.dorvonia.tizi.activity.testactivity;

import com.dorvonia.tizi.view.LoadingDialog;

import org.xutils.common.Callback;

public class TestGetCallback implements Callback.CommonCallback<String> {
    /**
     * 当前 Activity
     */
    public final TestActivity activity;

    /**
     * 是否有错
     */
    public boolean failed;

    /**
     * 结果
     */
    public String result;

    public TestGetCallback(TestActivity activity) {
        this.activity = activity;
        this.failed = false;
        this.result = null;
    }

    /**
     * A cancelled request leaves failed false and result null.
     */
    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onError(Throwable e, boolean b) {
        // The error itself is dropped; only the flag reaches handleResponse.
        failed = true;
    }

    @Override
    public void onFinished() {
        LoadingDialog.dismiss();
        TestActivity.handleResponse(this.activity, this.failed, this.result);
    }

    @Override
    public void onSuccess(String s) {
        if (s != null) {
            result = s;
        }
    }
}
