/*
 * Reads the allowed time window for a purchase appointment and shows it on the info screen. On
 * code 200, data is parsed as a PurchaseAppointEnter, and its timeLength, in minutes, decides
 * whether timePeriodDesc is shown. Other codes leave the view as it was, and onFail only passes
 * the failure to the base class.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class PurchaseAppointTimeCallback extends XutilsHttp.WXCallBack {

    public final PurchaseAppointInfoActivity purchaseAppointInfoActivity;

    public PurchaseAppointTimeCallback(PurchaseAppointInfoActivity purchaseAppointInfoActivity) {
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
        if (200 == code) {
            String data = responseObject.getString("data");
            PurchaseAppointEnter purchaseAppoint = JSON.parseObject(data, PurchaseAppointEnter.class);
            // timeLength arrives as a string, and a non-numeric or missing value throws
            // NumberFormatException here.
            Long fdTime = Long.parseLong(purchaseAppoint.getTimeLength());
            LogUtil.d("fdTime:"+purchaseAppoint.getTimeLength());
            // Example: a timeLength of "15" shows a line saying entry may be up to 15 minutes
            // early or late, while "0" hides that line.
            if (fdTime!=0){
                purchaseAppointInfoActivity.timePeriodDesc.setVisibility(View.VISIBLE);
                purchaseAppointInfoActivity.timePeriodDesc.setText(String.format("您可以提前或延后%s分钟进厂",fdTime));
            }else {
                purchaseAppointInfoActivity.timePeriodDesc.setVisibility(View.GONE);
            }
        }
    }
}
