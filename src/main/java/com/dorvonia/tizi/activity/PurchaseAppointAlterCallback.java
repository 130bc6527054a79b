/*
 * Handles the reply to a purchase appointment change. The activity's dialog is dismissed first. On
 * code 0 the callback posts "FINISHINFO" on the default EventBus, opens the info screen for the
 * same waybill and waybillNum, and finishes this screen. Any other code shows msg.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

import org.greenrobot.eventbus.EventBus;

public class PurchaseAppointAlterCallback extends XutilsHttp.WXCallBack {

    public final PurchaseAppointActivity activity;

    public PurchaseAppointAlterCallback(PurchaseAppointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        com.alibaba.fastjson.JSONObject object = JSON.parseObject(result);
        String msg = object.getString("msg");
        int code = object.getInteger("code");
        // Dismissing before the code check closes the dialog on success and failure alike.
        activity.dialog.dismiss();
        if(code == 0) {
            EventBus.getDefault().post("FINISHINFO");
            PurchaseAppointInfoActivity.start4(activity, activity.waybill, activity.waybillNum, null);
            activity.finish();
        }else{
            activity.showToast(msg);
        }
    }

}
