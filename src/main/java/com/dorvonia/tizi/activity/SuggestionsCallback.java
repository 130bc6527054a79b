/*
 * Handles the feedback-submit reply by logging it, toasting the server's msg and closing
 * SuggestionsActivity.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class SuggestionsCallback extends XutilsHttp.WXCallBack {
    public final SuggestionsActivity activity;

    public SuggestionsCallback(SuggestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonResult = ResponseParser.parseWithLog(
                "FEEDBACK_SUBMIT onSuccess result:", result, result);
        ToastUtil.show(activity.getApplicationContext(), jsonResult.getString("msg"));
        // The screen closes whatever the code is, so a rejected submission is reported only
        // through the toast.
        activity.finish();
    }
}
