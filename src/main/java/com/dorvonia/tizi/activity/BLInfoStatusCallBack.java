package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class BLInfoStatusCallBack extends XutilsHttp.WXCallBack {

    public final CarListActivity activity;

    public BLInfoStatusCallBack(CarListActivity carListActivity) {
        activity = carListActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = ResponseParser.parseWithLog("bl btn onSuccess result:", result, result);
        // Any code except "500" updates the adapter's vehicle flag. A missing or unreadable
        // "vehicle" value falls back to false.
        if (!"500".equals(json.getString("code"))) {
            try {
                boolean b = json.getBoolean("vehicle");
                activity.carAdapter.editable = b;

            } catch (Exception e) {
                activity.carAdapter.editable = false;
            }
            activity.carAdapter.notifyDataSetChanged();
        }
        // The server message is toasted for any code whenever it is non-empty.
        if (!TextUtils.isEmpty(json.getString("msg"))) {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
