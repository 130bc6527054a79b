/*
 * Fills the entry-time hint on SaleEnterAppointInfoActivity from the server reply. On code 200 the
 * data object is mapped to PurchaseAppointEnter and its timeLength string is parsed as a long,
 * logged, and shown in timePeriodDesc; a length of zero hides that view. Other codes and failed
 * requests leave the hint unchanged.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

public class SaleAppointTimeCallback extends XutilsHttp.WXCallBack {
    public final SaleEnterAppointInfoActivity activity;

    public SaleAppointTimeCallback(SaleEnterAppointInfoActivity paramSaleEnterAppointInfoActivity) {
        this.activity = paramSaleEnterAppointInfoActivity;
    }

    @Override
    public void onFail(String paramString) {
        // This only delegates to the base class, so a failed request does not touch
        // timePeriodDesc.
        super.onFail(paramString);
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = JSON.parseObject(paramString);
        paramString = jSONObject.getString("msg");
        if (200 == jSONObject.getInteger("code").intValue()) {
            PurchaseAppointEnter purchaseAppointEnter = JSON.parseObject(jSONObject.getString("data"), PurchaseAppointEnter.class);
            // Long.parseLong throws NumberFormatException on a null or non-numeric timeLength,
            // which ends the handler before the view is touched.
            Long long_1 = Long.parseLong(purchaseAppointEnter.getTimeLength());
            LogUtil.d(StringBuilderFactory.create("fdTime:").append(purchaseAppointEnter.getTimeLength()).toString());
            // For example, a timeLength of "30" makes the view visible with 30 placed into the
            // message, while "0" hides the view.
            if (long_1.longValue() != 0L) {
                this.activity.timePeriodDesc.setVisibility(View.VISIBLE);
                this.activity.timePeriodDesc.setText(String.format("您可以提前或延后%s分钟进厂", new Object[]{long_1}));
            } else {
                this.activity.timePeriodDesc.setVisibility(View.GONE);
            }
        }
    }
}
