/*
 * On a code "200" reply, resets the driver list to its first page and loads it again. The server
 * msg is shown for every reply.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class TransferDriverCallback extends XutilsHttp.WXCallBack {
    public final DriverListActivity driverListActivity;

    public TransferDriverCallback(DriverListActivity driverListActivity) {
        this.driverListActivity = driverListActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject root = JSON.parseObject(result);
        if ("200".equals(root.getString("code"))) {
            // pageNum is reset before the load, so paging starts over from page 1.
            driverListActivity.pageNum = 1;
            driverListActivity.loadDriverList(1);
        }
        // The toast runs after the code check and so shows failure messages too.
        ToastUtil.show(driverListActivity.getApplicationContext(), root.getString("msg"));
    }
}
