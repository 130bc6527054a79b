/*
 * Handles the login response by parsing it with logging through ResponseParser, then showing its
 * msg field as a short toast. The base callback's handling runs first.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class LoginCallBack extends XutilsHttp.WXCallBack {

    public final LoginActivity activity;

    public LoginCallBack(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject responseObject = ResponseParser.parseWithLog("login onSuccess result:", result, result);

        String msg = responseObject.getString("msg");
        "0".equals(responseObject.getString("code"));

        // A null or empty msg shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(activity, msg);
        }
    }
}
