/*
 * Handles the reply to a reset-password request by logging it and, on code "200", showing the
 * sms_valid string.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class ResetPasswordCallback extends XutilsHttp.WXCallBack {
    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("login onSuccess result:" + result);
        JSONObject resultBody = JSON.parseObject(result);
        // Other codes produce no toast or navigation, so the screen stays as it was and the
        // server's msg appears only in the log.
        if ("200".equals(resultBody.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.sms_valid);
        }
    }
}
