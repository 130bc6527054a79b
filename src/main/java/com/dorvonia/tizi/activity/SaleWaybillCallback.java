/*
 * Handles the sale-waybill list reply for MapInActivity. On code 200 it parses data.list, logs its
 * size, and passes the first waybill's number to MapInActivity.loadTravelPlan. An empty list shows
 * a toast saying the vehicle has not yet queued to enter the plant. Other codes are ignored.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class SaleWaybillCallback extends XutilsHttp.WXCallBack {
    public final MapInActivity activity;

    public SaleWaybillCallback(MapInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if (200 == jsonObject.getInteger("code")) {
            JSONObject data = jsonObject.getJSONObject("data");
            List<SaleWayBill> waybillList = JSON.parseArray(data.getJSONArray("list").toJSONString(), SaleWayBill.class);
            LogUtil.i("sale waybill sale waybill list size:" + waybillList.size());
            if (waybillList.size() > 0) {
                // Only the first waybill is used: with [A, B], only A's travel plan is loaded.
                MapInActivity.loadTravelPlan(activity, waybillList.get(0).getWaybillNumber());
            } else {
                ToastUtil.show(activity.getApplicationContext(), "尚未排队进厂");
            }
        }
    }
}
