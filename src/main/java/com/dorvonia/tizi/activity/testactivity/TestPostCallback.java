/*
 * POST counterpart of TestGetCallback: it records failed and result, and onFinished dismisses the
 * loading dialog and passes both to TestActivity.handleResponse.
 */
package com.dorvonia.tizi.activity.testactivity;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.LoadingDialog;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

public class TestPostCallback implements Callback.CommonCallback<String> {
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

    public TestPostCallback(TestActivity activity) {
        this.activity = activity;
        this.failed = false;
        this.result = null;
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onError(Throwable e, boolean b) {
        failed = true;

        // Unlike the GET callback, this one logs the error text and shows it at once in tvResult,
        // in the R.color.red1 color.
        LogUtil.d(e.toString());
        activity.tvResult.setText(e.toString());
        activity.tvResult.setTextColor(activity.getResources().getColor(R.color.red1));
    }

    @Override
    public void onFinished() {
        LoadingDialog.dismiss();
        TestActivity.handleResponse(this.activity, this.failed, this.result);
    }

    @Override
    public void onSuccess(String s) {
        // A null body leaves result null, the same as when no success arrives.
        if (s != null) {
            result = s;
        }
    }
}
