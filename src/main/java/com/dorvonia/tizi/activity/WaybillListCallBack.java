/*
 * Adds a page of purchase waybills to BuyWaybillListActivity. When code is 200, the data.rows
 * array becomes Waybill objects kept in waybillList. Each one is also mapped into a SaleWayBill
 * stored in saleWayBillList, and then the RecyclerView adapter is refreshed. The refresh animation
 * ends whatever the code.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

public class WaybillListCallBack extends XutilsHttp.WXCallBack {
    public final BuyWaybillListActivity activity;

    public WaybillListCallBack(BuyWaybillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        Integer code = json.getInteger("code");
        // The null check stops a reply without a code from failing on unboxing; such a reply only
        // ends the refresh.
        if (code != null && 200 == code) {
            JSONObject dataObj = json.getJSONObject("data");
            JSONArray array = dataObj.getJSONArray("rows");
            List<Waybill> waybills = JSON.parseArray(array.toJSONString(), Waybill.class);
            activity.waybillList.addAll(waybills);
            // Each purchase waybill is shown as a row of the waybill-history list.
            for (Waybill w : waybills) {
                SaleWayBill bill = new SaleWayBill();
                bill.setWaybillNumber(w.getWNumber());
                bill.setProductName(w.getGName());
                bill.setCustomerAddress(w.getWarehouseName());
                bill.setCustomerName(w.getShipName());
                bill.setJzWeight(String.valueOf(w.getWUploadWeight()));
                activity.saleWayBillList.add(bill);
            }
            // Items are only appended, so earlier pages stay in both lists.
            activity.rv.getAdapter().notifyDataSetChanged();
        }
        activity.refreshLayout.finishRefreshing();
    }
}
