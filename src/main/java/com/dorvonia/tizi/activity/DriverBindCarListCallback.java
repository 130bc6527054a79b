/*
 * Adds the cars bound to a driver to DriverListActivity's list. Code "0" appends every entry of
 * rows to carList and refreshes the adapter, code "204" shows the login-failed toast, and other
 * codes do nothing.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class DriverBindCarListCallback extends XutilsHttp.WXCallBack {
    public final DriverListActivity activity;

    public DriverBindCarListCallback(DriverListActivity driverListActivity) {
        activity = driverListActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        if ("0".equals(json.getString("code"))) {
            JSONArray cs = json.getJSONArray("rows");
            // The rows array is turned back into text and reparsed with JSON.parse to get a plain
            // List for addAll; earlier items are kept, so entries build up across calls.
            activity.carList.addAll((List) JSON.parse(cs.toString()));
            activity.carAdapter.notifyDataSetChanged();
        } else if ("204".equals(json.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.login_failed);
        }
    }
}
