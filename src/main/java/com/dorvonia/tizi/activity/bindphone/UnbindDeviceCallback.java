/*
 * Handles the unbind reply for BindPhoneActivity. On code 0 it hides the bind status and bind time
 * views and sets the description back to the bind_phone string, so the screen shows the unbound
 * state. Then any non-empty msg is shown as a toast, whether the call succeeded or not.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class UnbindDeviceCallback extends XutilsHttp.WXCallBack {

    public final BindPhoneActivity activity;

    public UnbindDeviceCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        String msg = json.getString("msg");
        if (json.getInteger("code") == 0) {
            activity.tvBindStatus.setVisibility(View.GONE);
            activity.tvBindTime.setVisibility(View.GONE);
            activity.tvBindDesc.setText(R.string.bind_phone);
            if(TextUtils.isEmpty(msg)){
                return;
            }
        }else if(TextUtils.isEmpty(msg)){
            return;
        }
        ToastUtil.show(activity, msg);
    }

}
