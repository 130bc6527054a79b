/*
 * Handles the reply to a purchase appointment submission. The activity's dialog is dismissed
 * whatever the result. Code 0 opens PurchaseAppointInfoActivity with the activity's waybill and
 * waybill number and finishes this screen; any other code shows msg through the activity's
 * showToast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class PurchaseAppointCallback extends XutilsHttp.WXCallBack {
    public final PurchaseAppointActivity activity;

    public PurchaseAppointCallback(PurchaseAppointActivity paramPurchaseAppointActivity) {
        this.activity = paramPurchaseAppointActivity;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = JSON.parseObject(paramString);
        // From here on, paramString no longer holds the raw body; it is reused to hold msg.
        paramString = jSONObject.getString("msg");
        int i = jSONObject.getInteger("code").intValue();
        this.activity.dialog.dismiss();
        if (i == 0) {
            PurchaseAppointInfoActivity.start4(this.activity, this.activity.waybill, this.activity.waybillNum, null);
            this.activity.finish();
        } else {
            this.activity.showToast(paramString);
        }
    }
}
