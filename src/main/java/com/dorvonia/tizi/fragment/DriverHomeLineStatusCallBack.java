/*
 * Writes the server's queue position onto a Waybill object that the fragment's adapter already
 * shows, so the row redraws without reloading the list.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * Queue status of the home waybill: copies the queue fields onto the waybill and redraws the row.
 */
public class DriverHomeLineStatusCallBack extends XutilsHttp.WXCallBack {
    public final DriverHomeFragment fragment;
    public final Waybill waybill;

    public DriverHomeLineStatusCallBack(DriverHomeFragment fragment, Waybill waybill) {
        this.fragment = fragment;
        this.waybill = waybill;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        JSONObject data = json.getJSONObject("data");
        // A non-200 code or a missing data object returns without touching the waybill, leaving
        // its old queue values on screen.
        if (200 != json.getIntValue("code") || data == null) {
            return;
        }
        waybill.setPdStatus(data.getInteger("pdStatus"));
        waybill.setPdNo(data.getInteger("pdNo"));
        waybill.setPdWaitTimes(data.getInteger("pdWaitTimes"));
        waybill.setWrongRemark(data.getString("wrongRemark"));
        // notifyDataSetChanged redraws all rows, since the changed row's position is not known
        // here.
        fragment.adapter.notifyDataSetChanged();
    }
}
