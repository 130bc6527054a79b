/*
 * Completes a queue-up step by showing the activity's success dialog whether the request succeeds
 * or fails. Before that, a reply with code "200" and a non-empty data object copies customer_name
 * into activity.clientName.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class LineUpCustomerCallBack extends XutilsHttp.WXCallBack {
    public final LineUpActivity activity;

    public LineUpCustomerCallBack(LineUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        // A failed request still leads to the same dialog, only without a fresh clientName.
        LineUpActivity.showLineUpSuccessDialog(activity);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        if (!TextUtils.isEmpty(result)) {
            JSONObject js = JSON.parseObject(result);
            if (!TextUtils.isEmpty(js.getString("code")) && "200".equals(js.getString("code"))) {
                // The raw data string is checked first, so an empty data field is skipped before
                // it is read as an object.
                if (!TextUtils.isEmpty(js.getString("data"))) {
                    JSONObject data = js.getJSONObject("data");
                    if (data != null) {
                        activity.clientName = data.getString("customer_name");
                    }
                }
            }
        }
        // This sits outside all the checks, so it runs for an empty reply and for any code.
        LineUpActivity.showLineUpSuccessDialog(activity);
    }
}
