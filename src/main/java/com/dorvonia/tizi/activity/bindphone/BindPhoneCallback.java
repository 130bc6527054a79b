/*
 * Handles the reply to a phone-binding request from BindPhoneActivity: code 200 makes the activity
 * reload its binding state, and any non-empty msg is then shown as a short toast.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class BindPhoneCallback extends XutilsHttp.WXCallBack {

    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        String msg = json.getString("msg");
        // Success here is 200, while the other callbacks in this package test for 0.
        if (200 == json.getInteger("code")) {
            activity.loadBindingState();
            if(TextUtils.isEmpty(msg)){
                return;
            }
        }else if(TextUtils.isEmpty(msg)){
            return;
        }
        ToastUtil.showShort(activity, msg);
    }

}
