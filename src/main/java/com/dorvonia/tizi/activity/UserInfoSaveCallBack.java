/*
 * Handles the reply to saving user info. With code "200" it toasts a wait-for-review message and
 * restarts at the login screen; otherwise it toasts the reply's msg.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class UserInfoSaveCallBack extends XutilsHttp.WXCallBack {
    public final UserInfoActivity activity;

    public UserInfoSaveCallBack(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if ("200".equals(jsonObject.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), "保存成功，请等待审核通过");
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing
            // Back on the login screen cannot return to earlier screens.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(loginIntent);
            activity.finish();
        } else {
            ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
        }
    }
}
