/*
 * Receives the reply to the CHECKORDERCAR post made by CheckNeedLocateCallback. When succ is 1 it
 * submits the booking for the held appointment through SteelAppointmentActivity.submitBooking with
 * the activity's carBusiness. Otherwise it toasts the server's msg.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.SteelAppointment;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public
class AppointmentLoginCallback extends XutilsHttp.WXCallBack {
    public final SteelAppointmentActivity activity;
    public final SteelAppointment appointment;

    public AppointmentLoginCallback(SteelAppointmentActivity steelAppointmentActivity, SteelAppointment steelAppointment) {
        this.activity = steelAppointmentActivity;
        this.appointment = steelAppointment;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("login onSuccess result:", str, str);
        // getIntValue yields 0 when succ is absent, so a reply without it takes the toast branch.
        if (parseWithLog.getIntValue("succ") == 1) {
            SteelAppointmentActivity.submitBooking(this.activity, this.appointment.getId(), this.activity.carBusiness);
        } else {
            ToastUtil.show(this.activity.getApplicationContext(), parseWithLog.getString("msg"));
        }
    }
}
