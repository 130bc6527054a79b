/*
 * Handles the insert-queue reply for DriverHomeFragment. Code 0 opens PurchaseLineListActivity
 * with the fragment's waybill number, and any other code shows the server's msg.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.PurchaseLineListActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class DriverHomeInsertQueueCallBack extends XutilsHttp.WXCallBack {

    public final DriverHomeFragment fragment;

    public DriverHomeInsertQueueCallBack(DriverHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultJSON = JSON.parseObject(result);
        String msg = resultJSON.getString("msg");
        // The reply must carry a numeric code, since the Integer is unboxed into an int.
        int code = resultJSON.getInteger("code");
        if (code == 0) {
            Intent purchaseLineList = new Intent(fragment.getContext(), PurchaseLineListActivity.class);
            // The number is read from the fragment when the reply arrives, not when the request
            // was sent.
            purchaseLineList.putExtra("waybillNum", fragment.waybillNumber);
            fragment.startActivity(purchaseLineList);
        } else {
            ToastUtil.show(fragment.getContext(),msg);
        }
    }
}
