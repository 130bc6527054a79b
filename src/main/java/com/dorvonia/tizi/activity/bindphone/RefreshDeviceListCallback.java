/*
 * Handles the reply to a device request made from MyDeviceListActivity: on code 0 it reloads the
 * device list using the activity's current filterFlag.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class RefreshDeviceListCallback extends XutilsHttp.WXCallBack {

    public final MyDeviceListActivity activity;

    public RefreshDeviceListCallback(MyDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        String msg = json.getString("msg");
        // The toast comes before the code check, so msg is shown on failure and success alike.
        if(!TextUtils.isEmpty(msg)){
            ToastUtil.showShort(activity, msg);
        }
        if (json.getInteger("code") == 0) {
            activity.loadDevices(activity.filterFlag);
        }

    }

}
