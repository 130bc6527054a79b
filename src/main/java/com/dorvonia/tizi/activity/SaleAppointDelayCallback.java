/*
 * Applies a delay request's result to the sale appointment screen. Every code except 500 counts as
 * success. On success the late-time input is cleared and hidden, appointEnter takes the activity's
 * afterDelayDate and afterDelayTime, and afterDelayDateTime is shown as the unload period. On 500
 * the callback only shows msg.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class SaleAppointDelayCallback extends XutilsHttp.WXCallBack {

    public final SaleEnterAppointInfoActivity activity;
    /**
     * The entry object whose date and start time are rewritten in place on success; it is the same
     * reference the caller passed in.
     */
    public final SaleAppointEnter appointEnter;

    public SaleAppointDelayCallback(SaleEnterAppointInfoActivity activity, SaleAppointEnter appointEnter) {
        this.activity = activity;
        this.appointEnter = appointEnter;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        com.alibaba.fastjson.JSONObject object = JSON.parseObject(result);
        String msg = object.getString("msg");
        int code = object.getInteger("code");
        // The server's msg is shown in both branches; only the success branch changes the screen.
        if(500 != code) {
            ToastUtil.showShort(activity, msg);
            activity.edtLateTime.setText("");
            activity.rlLaterTime.setVisibility(View.GONE);
            // These activity fields must already hold the delayed values by the time the response
            // arrives.
            appointEnter.setBespeakDate(activity.afterDelayDate);
            appointEnter.setStartTime(activity.afterDelayTime);
            activity.tvUnloadPeriod.setText(activity.afterDelayDateTime);
        } else {
            ToastUtil.showShort(activity, msg);
        }
    }
}
