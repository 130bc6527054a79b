/*
 * Handles the registration reply. Code "200" shows the success string, opens LoginActivity and
 * closes the registration screen. Any other code toasts the server's msg and leaves the form open
 * for another attempt.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class RegistCallback extends XutilsHttp.WXCallBack {
    public final RegistActivity activity;

    public RegistCallback(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject jsonObject = JSON.parseObject(response);
        if ("200".equals(jsonObject.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.remind_register_success);
            // Without starting LoginActivity, finish() alone would return the user to whatever
            // screen lay beneath registration.
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);

            activity.finish();
        } else {
            ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
        }
    }
}
