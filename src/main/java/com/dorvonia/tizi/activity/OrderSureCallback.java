/*
 * Handles the server reply for OrderSureActivity: it parses the reply with logging, shows its msg
 * as a toast and closes the activity.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class OrderSureCallback extends XutilsHttp.WXCallBack{

    private final OrderSureActivity activity;

    public OrderSureCallback(OrderSureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        //更新页面
        JSONObject object = ResponseParser.parseWithLog("TRAVEL_PLAN onSuccess result:", result, result);
        ToastUtil.show(activity.getApplicationContext(), object.getString("msg"));
        // The activity closes on every reply, whatever the code, and only the toast tells the user
        // the outcome.
        activity.finish();
    }
}
