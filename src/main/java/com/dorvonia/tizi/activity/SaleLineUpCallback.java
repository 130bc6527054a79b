/*
 * Handles the SALE_LINE_UP booking reply. Every parsed reply is first sent to the line-up log
 * endpoint. After that, code 0 opens the appointment list, code 302 cancels the booking and opens
 * the blacklist screen, and any other code cancels the booking and shows msg. A request failure
 * also cancels the booking identified by lineUpId.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;

public class SaleLineUpCallback extends XutilsHttp.WXCallBack {
    public final SteelAppointmentActivity activity;
    public final String lineUpId;

    public SaleLineUpCallback(SteelAppointmentActivity activity,String lineUpId) {
        this.activity = activity;
        this.lineUpId = lineUpId;
    }
    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("SALE_LINE_UP onSuccess result:", result, result);

        // report the line-up response to the log endpoint
        JSONObject logObject = new JSONObject();
        // The log carries the whole reply body and its code as a string, and it is sent before the
        // outcome is handled, so success and failure replies are both recorded.
        logObject.put("resBody", jsonObject.toJSONString());
        logObject.put("resCode", jsonObject.getString("code"));
        XutilsHttp.getInstance().upLoadJson(activity, URL.getInstance().LINE_UP_LOG, logObject, new LineUpLogCallback(activity));

        if (jsonObject.getInteger("code").intValue() == 0){
            Intent intent = new Intent(activity, MySteelAppointmentActivity.class);
            // The plate comes from the global Constants value, not from this reply.
            intent.putExtra("vehicleNumber", Constants.CAR_PLATENUMBER);
            activity.startActivity(intent);
        }else {
            if (302 == jsonObject.getInteger("code").intValue()) {
                SteelAppointmentActivity.cancelBooking(activity, lineUpId);
                Intent intent = new Intent(activity.getApplicationContext(), BlackListActivity.class);
                activity.startActivity(intent);
            } else {
                SteelAppointmentActivity.cancelBooking(activity, lineUpId);
                activity.showToast(jsonObject.getString("msg"));
            }
        }
    }

    @Override
    public void onFail(String errorMessage) {
        super.onFail(errorMessage);
        SteelAppointmentActivity.cancelBooking(activity, lineUpId);
    }
}
