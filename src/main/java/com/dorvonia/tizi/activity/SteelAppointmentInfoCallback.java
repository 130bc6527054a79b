/*
 * Checks the reply to the steel appointment info request. On code "200" it only reads name and
 * phone from data, without storing them on the activity, and any other code shows the server's msg
 * as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class SteelAppointmentInfoCallback extends XutilsHttp.WXCallBack {
    public final SteelAppointmentActivity activity;

    public SteelAppointmentInfoCallback(SteelAppointmentActivity steelAppointmentActivity) {
        activity = steelAppointmentActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        if ("200".equals(json.getString("code"))) {
            // The parsed values are read but not used
            json.getJSONObject("data").getString("name");
            int defaultCode = SteelAppointmentActivity.DEFAULT_CODE;
            json.getJSONObject("data").getString("phone");
        } else {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
