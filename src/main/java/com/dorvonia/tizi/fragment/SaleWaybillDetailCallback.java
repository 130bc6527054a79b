/*
 * Handles the detail reply for one sale waybill, using the waybill number and status captured when
 * the request was built. Only a code 200 reply that carries data, together with a captured status
 * of 4, leads to ApplyGoodsActivity. That activity gets the parsed Load and the waybill number.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ApplyGoodsActivity;
import com.dorvonia.tizi.bean.Load;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Detail of one sale waybill (position 1 a row tap, 2 the arrival button). A waybill in transport
 * (status 4) opens the arrival report with the detail; otherwise the message is shown.
 */
public class SaleWaybillDetailCallback extends XutilsHttp.WXCallBack {
    public final MarketFragment fragment;
    public final int position;
    public final String waybillNumber;
    public final int status;

    public SaleWaybillDetailCallback(MarketFragment fragment, int position, String waybillNumber, int status) {
        this.fragment = fragment;
        this.position = position;
        this.waybillNumber = waybillNumber;
        this.status = status;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        String msg = json.getString("msg");
        // The status tested here is the one captured at request time; the reply's own content is
        // not checked for it. For example, code 200 with data but a captured status of 3 skips the
        // activity.
        if (200 == json.getIntValue("code") && json.getString("data") != null && status == 4) {
            Intent intent = new Intent(fragment.getActivity(), ApplyGoodsActivity.class);
            intent.putExtra("load", JSON.parseObject(json.getString("data"), Load.class));
            intent.putExtra("wayBillNumber", waybillNumber);
            fragment.startActivity(intent);
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(fragment.getActivity(), msg);
        }
    }
}
