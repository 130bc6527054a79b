/*
 * Handles the reply to a driver-info request with fastjson. On code "200" it calls
 * DriverInfoActivity.refreshPlateNumber with 1 and an empty string. Whatever the code, it shows
 * the reply's msg as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class DriverInfoCallBack extends XutilsHttp.WXCallBack {
    public final DriverInfoActivity activity;

    public DriverInfoCallBack(DriverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject respObj = JSON.parseObject(result);
        if ("200".equals(respObj.getString("code"))) {
            DriverInfoActivity.refreshPlateNumber(activity, 1, "");
        }
        ToastUtil.show(activity.getApplicationContext(), respObj.getString("msg"));
    }
}
