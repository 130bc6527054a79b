/*
 * Applies the result of removing one driver to the driver list screen. On code "200" the row at
 * the stored position is dropped from both the adapter and the backing list. On "200" or "204" the
 * server message is shown as a toast, and any other code does nothing visible.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class DriverRemoveCallback extends XutilsHttp.WXCallBack {
    public final DriverListActivity driverListActivity;
    public final int position;

    public DriverRemoveCallback(DriverListActivity driverListActivity, int position) {
        this.driverListActivity = driverListActivity;
        this.position = position;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject root = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        String retCode = root.getString("code");
        if ("200".equals(retCode) || "204".equals(retCode)) {
            if ("200".equals(retCode)) {
                driverListActivity.driverAdapter.notifyItemRemoved(position);
                driverListActivity.drivers.remove(position);
                // Rebinds every row from the removed position onward, so each later row shows its
                // shifted position.
                driverListActivity.driverAdapter.notifyItemRangeChanged(position, driverListActivity.driverAdapter.getItemCount());
            }
            ToastUtil.show(driverListActivity.getApplicationContext(), root.getString("msg"));
        }
    }
}
