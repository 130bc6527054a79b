/*
 * Fills the appointment list of SteelAppointmentActivity. Both the failure and reply handlers
 * first stop the pull-to-refresh indicator if the layout exists, so the spinner never stays on. On
 * code 200 the "data" array is turned into SteelAppointment objects and handed to the adapter. Any
 * other code shows the server's msg instead.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.SteelAppointment;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

public class SteelAppointmentCallback extends XutilsHttp.WXCallBack {

    private final SteelAppointmentActivity activity;

    @Override
    public void onFail(String errorMsg) {
        super.onFail(errorMsg);
        if (activity.mSwipeRefreshLayout != null) {
            activity.mSwipeRefreshLayout.finishRefreshing();
        }
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        if (activity.mSwipeRefreshLayout != null) {
            activity.mSwipeRefreshLayout.finishRefreshing();
        }
        JSONObject object = ResponseParser.parseWithLog("SteelQueue onSuccess result:", result, result);
        String msg = object.getString("msg");
        // The code is unboxed to int, so a reply without a "code" field throws here, after the
        // refresh indicator has already been stopped.
        int code = object.getInteger("code");
        if(code == 200){
            // JsonListUtil builds the SteelAppointment list from the "data" field, and the whole
            // list is handed to the adapter in one setData call.
            List<SteelAppointment> list = JsonListUtil.parseList(object, "data", SteelAppointment.class);
            //更新列表
            activity.appointmentAdapter.setData(list);
        }else{
            activity.showToast(msg);
        }
    }

    public SteelAppointmentCallback(SteelAppointmentActivity steelAppointmentActivity) {
        this.activity = steelAppointmentActivity;
    }
}
