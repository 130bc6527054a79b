/*
 * Handles the reply of a request made for SaleEnterJjActivity. On code 200 it parses data into
 * PurchaseAppointEnter, converts its timeLength to a long and logs the raw string. Other codes are
 * ignored, the activity is not changed, and onFail only passes the failure to the superclass.
 */
package com.dorvonia.tizi.activity.salejj;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class SaleEnterTimeCallback extends XutilsHttp.WXCallBack {

    public final SaleEnterJjActivity activity;
    public SaleEnterTimeCallback(final SaleEnterJjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String s) {
        super.onFail(s);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        String msg = json.getString("msg");
        if (200 == json.getInteger("code")) {
            PurchaseAppointEnter purchaseDetailA = JSON.parseObject(json.getString("data"), PurchaseAppointEnter.class);

            // Long.parseLong accepts only a whole number such as "300"; other text throws
            // NumberFormatException.
            long fdTime = Long.parseLong(purchaseDetailA.getTimeLength());
            LogUtil.d("fdTime:" + purchaseDetailA.getTimeLength());
        }
    }

}
