package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

/**
 * PurchaseAppointTimeCallBack
 * <p>
 * A callback class for handling time data responses from the server.
 * </p>
 */
public class PurchaseAppointTimeCallBack extends XutilsHttp.WXCallBack {

    public final PurchaseAppointActivity activity;

    /**
     * Constructs a new {@code PurchaseAppointTimeCallBack}.
     *
     * @param activity the calling {@link PurchaseAppointActivity}
     */
    public PurchaseAppointTimeCallBack(PurchaseAppointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String err) {
        // Only delegates; a failure leaves timeOffset at its previous value.
        super.onFail(err);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        String msg = jsonObject.getString("msg");
        // Only code 200 updates the offset; other codes leave it unchanged.
        if (200 == jsonObject.getInteger("code")) {
            PurchaseAppointEnter enter = JSON.parseObject(jsonObject.getString("data"),
                    PurchaseAppointEnter.class);
            // Convert the time length string to a long value
            activity.timeOffset = Long.parseLong(enter.getTimeLength());
            LogUtil.d(StringBuilderFactory.create("fdTime:").append(enter.getTimeLength()).toString());
        }
    }
}
