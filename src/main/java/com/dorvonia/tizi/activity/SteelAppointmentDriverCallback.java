/*
 * Copies the driver's realName and phoneNumber from the data of a code "200" reply into
 * SteelAppointmentActivity's driverName and driverPhone fields. The screen is not refreshed here,
 * and other codes change nothing and show no message.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * 查询司机信息回调
 */
public class SteelAppointmentDriverCallback extends XutilsHttp.WXCallBack {

    public final SteelAppointmentActivity activity;

    public SteelAppointmentDriverCallback(SteelAppointmentActivity steelAppointmentActivity) {
        activity = steelAppointmentActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = ResponseParser.parseWithLog("driverInfo onSuccess result:", result, result);
        if ("200".equals(json.getString("code"))) {
            JSONObject obj = json.getJSONObject("data");
            activity.driverName = obj.getString("realName");
            activity.driverPhone = obj.getString("phoneNumber");
        }
    }
}
