/*
 * Loads an appointment for the purchase appointment screen. On code 200 the data field is parsed
 * into a PurchaseAppointEnter and stored as purchaseAppoint, and bindAppointInfo then shows it.
 * Other codes change nothing, and onFail only passes the failure to the base class.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;

public class PurchaseAppointInfoCallback extends XutilsHttp.WXCallBack {

    public final PurchaseAppointInfoActivity purchaseAppointInfoActivity;

    public PurchaseAppointInfoCallback(PurchaseAppointInfoActivity purchaseAppointInfoActivity) {
        this.purchaseAppointInfoActivity = purchaseAppointInfoActivity;
    }

    @Override
    public void onFail(String fail) {
        super.onFail(fail);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject responseObject = JSON.parseObject(result);
        responseObject.getString("msg");
        int code = responseObject.getInteger("code");
        String memo1 = responseObject.getString("memo1");
        if (200 == code) {
            String data = responseObject.getString("data");
            purchaseAppointInfoActivity.purchaseAppoint = JSON.parseObject(data, PurchaseAppointEnter.class);
            // memo1 is read from the top level of the reply, not from data, and is set before
            // bindAppointInfo so the bound view sees it.
            purchaseAppointInfoActivity.purchaseAppoint.setMemo1(memo1);
            purchaseAppointInfoActivity.bindAppointInfo();
        }
    }
}
