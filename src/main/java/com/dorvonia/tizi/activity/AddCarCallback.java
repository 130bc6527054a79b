/*
 * Handles the server's reply to a vehicle-creation request from CreateCarActivity. It logs the raw
 * body and always shows the server's msg as a toast. It closes the activity only when code is
 * "200".
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public
class AddCarCallback extends XutilsHttp.WXCallBack {
    public final CreateCarActivity activity;

    public AddCarCallback(CreateCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void onFail(String str) {
        super.onFail(str);
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseObject = JSON.parseObject(str);
        LogUtil.i("ADD_CAR onSuccess result:" + str);
        ToastUtil.show(this.activity.getApplicationContext(), parseObject.getString("msg"));
        // getString turns a numeric 200 in the JSON into text, so a numeric code and a string code
        // both match here.
        if ("200".equals(parseObject.getString("code"))) {
            this.activity.finish();
        }
    }
}
