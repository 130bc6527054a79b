/*
 * Handles the registration reply. Code "200" shows the save_success_wait toast, opens
 * LoginActivity and finishes RegistActivity so Back does not return to the form. Any other code
 * shows the server's msg and keeps the registration screen.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class RegisterCallback extends XutilsHttp.WXCallBack {

    public final RegistActivity activity;

    public RegisterCallback(RegistActivity registActivity) {
        activity = registActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        if ("200".equals(json.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.save_success_wait);

            //跳转到登录页
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
