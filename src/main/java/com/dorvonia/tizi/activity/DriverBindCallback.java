/*
 * Handles the reply to a driver bind request. The msg is always toasted, and on code "200" the
 * popup is dismissed and DriverInfoActivity.refreshPlateNumber is called with 2 and the bindCode.
 * The bindCode is fixed when the callback is built, so the refresh uses the code that was sent,
 * not one the screen holds later.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class DriverBindCallback extends XutilsHttp.WXCallBack {
    public final DriverInfoActivity driverInfoActivity;
    public final String bindCode;

    public DriverBindCallback(DriverInfoActivity driverInfoActivity, String bindCode) {
        this.driverInfoActivity = driverInfoActivity;
        this.bindCode = bindCode;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("DRIVER_BIND onSuccess result:", result, result);
        ToastUtil.show(driverInfoActivity.getApplicationContext(), jsonObject.getString("msg"));
        if ("200".equals(jsonObject.getString("code"))) {
            driverInfoActivity.popupWindow.dismiss();
            DriverInfoActivity.refreshPlateNumber(driverInfoActivity, 2, bindCode);
        }
    }
}
