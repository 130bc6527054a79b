/*
 * Shows the server's msg field as a toast after a goods application request, whatever the code is;
 * the reply is parsed only to read that message, and nothing else in the activity changes.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class ApplyGoodsCallback extends XutilsHttp.WXCallBack {
    public final ApplyGoodsActivity applyGoodsActivity;

    public ApplyGoodsCallback(ApplyGoodsActivity applyGoodsActivity) {
        this.applyGoodsActivity = applyGoodsActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rsp = JSON.parseObject(result);
        ToastUtil.show(applyGoodsActivity.getApplicationContext(), rsp.getString("msg"));
    }
}
