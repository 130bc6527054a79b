/*
 * Handles the reply to a cancel-queue request. When code is "0" it toasts the reply message and
 * closes the loading screen. Otherwise it toasts the message only if it is non-empty, and the
 * screen stays open.
 */
package com.dorvonia.tizi.activity.scrapsteel;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class CancelLineCallback extends XutilsHttp.WXCallBack {
    public final ScrapSteelLoadActivity activity;

    public CancelLineCallback(ScrapSteelLoadActivity a) {
        activity = a;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        String msg = jsonObject.getString("msg");
        // Success is judged on the code read as a string. Any other code, or a missing one, takes
        // the failure branch.
        if ("0".equals(jsonObject.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), msg);
            activity.finish();
        } else if (!TextUtils.isEmpty(msg))
            ToastUtil.show(activity.getApplicationContext(), msg);
    }
}
