/*
 * Sets whether rows of the driver list can be edited from the response's boolean driver flag, then
 * shows any server message.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class DriverListCallback extends XutilsHttp.WXCallBack {

    public final DriverListActivity activity ;

    public DriverListCallback(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject res = ResponseParser.parseWithLog("bl btn onSuccess result:", result, result);
        // Any code other than "500" applies the flag. If reading it throws, editing is turned off.
        // The adapter is refreshed in both cases so that rows redraw with the new editable value.
        if (!"500".equals(res.getString("code"))) {
            try {
                boolean res_b=res.getBoolean("driver");
                activity.driverAdapter.editable = res_b;
            } catch (Exception e) {
                activity.driverAdapter.editable = false;
            }
            activity.driverAdapter.notifyDataSetChanged();
        }
        // The msg toast appears for every code, "500" included, whenever msg is non-empty.
        if(!TextUtils.isEmpty(res.getString("msg"))){
            ToastUtil.show(activity.getApplicationContext(),res.getString("msg")) ;
        }
    }


}
