/*
 * Runs after the base callback has handled the reply. Either branch starts an activity, so the tap
 * that sent the query always leads to a screen.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.shipout.ShipOutActivity;
import com.dorvonia.tizi.activity.shipout.ShipOutBookedActivity;
import com.dorvonia.tizi.entity.ShipOutBean;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * Port booking of the plate: an existing booking (code 0) opens its detail, otherwise the list of
 * port plans to book from.
 */
public class PortBookCallback extends XutilsHttp.WXCallBack {
    public final DriverHomeFragment fragment;

    public PortBookCallback(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        JSONObject data = json.getJSONObject("data");
        // Both code 0 and a non-null data object are required. For example, {"code":0,"data":null}
        // falls to the else branch and opens ShipOutActivity.
        if (0 == json.getIntValue("code") && data != null) {
            Intent intent = new Intent(fragment.getActivity(), ShipOutBookedActivity.class);
            // data is reserialised and bound to ShipOutBean, so the booked screen receives a typed
            // extra rather than raw JSON.
            intent.putExtra("shipOutBean", JSON.parseObject(data.toJSONString(), ShipOutBean.class));
            fragment.startActivity(intent);
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), ShipOutActivity.class));
        }
    }
}
