/*
 * Decides the next step of a steel appointment booking from the locate-check reply. Code 1 submits
 * the booking at once through SteelAppointmentActivity.submitBooking. Code 0 first posts the car's
 * plate and a business type to CHECKORDERCAR; AppointmentLoginCallback handles that reply and, on
 * success, submits the same booking. Any other code toasts the server's msg.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.SteelAppointment;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public
class CheckNeedLocateCallback extends XutilsHttp.WXCallBack {
    public final SteelAppointmentActivity activity;
    public final SteelAppointment appointment;

    public CheckNeedLocateCallback(SteelAppointmentActivity steelAppointmentActivity, SteelAppointment steelAppointment) {
        this.activity = steelAppointmentActivity;
        this.appointment = steelAppointment;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("checkIsNeedLocate onSuccess result:", str, str);
        // getIntValue returns 0 for a missing code, so a reply with no code takes the
        // CHECKORDERCAR path rather than the toast.
        if (parseWithLog.getIntValue("code") == 1) {
            SteelAppointmentActivity.submitBooking(this.activity, this.appointment.getId(), this.activity.carBusiness);
        } else if (parseWithLog.getIntValue("code") == 0) {
            SteelAppointmentActivity steelAppointmentActivity = this.activity;
            SteelAppointment steelAppointment = this.appointment;
            HashMap<String, String> hashMap = new HashMap<>();
            // The plate comes from the shared Constants.CAR_PLATENUMBER, not from the appointment.
            hashMap.put("carNo", Constants.CAR_PLATENUMBER);
            // "1" when the first accepted goods entry is a by-product
            hashMap.put("businessType",
                    !steelAppointmentActivity.carBusiness.getAcceptanceGoods().isEmpty()
                    && steelAppointmentActivity.carBusiness.getAcceptanceGoods().get(0).equals("副产品") ? "1" : "0");
            // The same appointment is passed on, so its id is still at hand when the second reply
            // arrives.
            XutilsHttp.getInstance().post(steelAppointmentActivity, URL.getInstance().CHECKORDERCAR, hashMap,
                    new AppointmentLoginCallback(steelAppointmentActivity, steelAppointment));
        } else {
            ToastUtil.show(this.activity.getApplicationContext(), parseWithLog.getString("msg"));
        }
    }
}
