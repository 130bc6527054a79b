/*
 * Handles the reply to cancelling a queued steel appointment. Code 0 closes
 * MySteelAppointmentActivity and shows the server's msg as a success toast; any other code shows
 * it as an error toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

public
class MySteelAppointmentCancelCallback extends XutilsHttp.WXCallBack {
    public final MySteelAppointmentActivity activity;

    public MySteelAppointmentCancelCallback(MySteelAppointmentActivity mySteelAppointmentActivity) {
        this.activity = mySteelAppointmentActivity;
    }


    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("cancelQueue onSuccess result:", str, str);
        String string = parseWithLog.getString("msg");
        // getInteger returns null for a missing code, and intValue then throws.
        if (parseWithLog.getInteger("code").intValue() == 0) {

            this.activity.finish();
            RxToast.success(string);
        } else {
            RxToast.error(string);
        }
    }
}
