/*
 * Handles the car-list reply for DriverInfoActivity. ResponseParser logs the reply and parses it.
 * On code "0" the "rows" array is appended to activity.cars and the adapter is refreshed. Code
 * "204" shows a login-failed toast, and other codes are ignored.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class DriverInfoCallback extends XutilsHttp.WXCallBack {
    public final DriverInfoActivity activity;

    public DriverInfoCallback(DriverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("login onSuccess result:",result, result);
        if ("0".equals(jsonObject.getString("code"))) {
            JSON lists = jsonObject.getJSONArray("rows");
            // The array is serialised again and parsed into a plain List, then appended rather
            // than replacing the list, so repeated replies add up in activity.cars.
            activity.cars.addAll((List) JSON.parse(lists.toString()));
            activity.carAdapter.notifyDataSetChanged();
        } else if ("204".equals(jsonObject.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.login_failed);
        }
    }
}
