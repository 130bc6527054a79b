/*
 * Handles a reply for LoginActivity by logging it, then parsing it with fastjson and, on success,
 * toasting through the application context.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class SmsCodeCallback extends XutilsHttp.WXCallBack {
    public final LoginActivity activity;

    public SmsCodeCallback(LoginActivity paramLoginActivity) {
        this.activity = paramLoginActivity;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        // The raw reply is logged before it is parsed, so a reply that fails to parse still shows
        // up in the log.
        LogUtil.i("login onSuccess result:" + paramString);
        // Only code "200" shows sms_valid. Other codes are logged and nothing is shown to the
        // user.
        if ("200".equals(JSON.parseObject(paramString).getString("code")))
            ToastUtil.show(this.activity.getApplicationContext(), R.string.sms_valid);
    }
}
