/*
 * Stores the vehicle's authentication data on CarInfoActivity. On code "200" the whole data
 * object, its basicInfo and its businessInfo sub-objects are assigned to activity fields for the
 * screen to read later. Any other code is ignored without feedback.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class CarInfoCallback extends XutilsHttp.WXCallBack {
    public final CarInfoActivity activity;

    public CarInfoCallback(CarInfoActivity carInfoActivity) {
        activity = carInfoActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        if ("200".equals(json.getString("code"))) {

            activity.authInfo = json.getJSONObject("data");
            activity.vehicleInfo = activity.authInfo.getJSONObject("basicInfo");
            activity.vehicleDetail = activity.authInfo.getJSONObject("businessInfo");
            activity.authInfo.getJSONObject("certificateInfo");
        }
    }
}
