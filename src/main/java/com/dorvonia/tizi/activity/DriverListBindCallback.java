/*
 * Handles the reply to a driver bind request. The server's msg is always shown. On code "200" the
 * popup is dismissed and the driver list is reloaded from page 1.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class DriverListBindCallback extends XutilsHttp.WXCallBack {
    public final DriverListActivity activity;

    public DriverListBindCallback(DriverListActivity driverListActivity) {
        this.activity = driverListActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("DRIVER_BIND onSuccess result:", str, str);
        ToastUtil.show(this.activity.getApplicationContext(), parseWithLog.getString("msg"));
        if ("200".equals(parseWithLog.getString("code"))) {
            this.activity.popupWindow.dismiss();
            DriverListActivity driverListActivity = this.activity;
            // pageNum is reset before loadDriverList(1) so that later paging continues from the
            // first page.
            driverListActivity.pageNum = 1;
            driverListActivity.loadDriverList(1);
        }
    }
}
