package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Shows the server msg for every response. The code-0 branch is empty, so success and failure
 * differ only in the text.
 */
public class DriverUnbindCallback extends XutilsHttp.WXCallBack {
    public final DriverListActivity driverListActivity;


    public DriverUnbindCallback(DriverListActivity driverListActivity) {
        this.driverListActivity = driverListActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        if ("0".equals(jsonObject.getString("code"))) {
        }
        ToastUtil.show(driverListActivity.getApplicationContext(), jsonObject.getString("msg"));
    }
}
