/*
 * First step of route loading on the map screen. On code 200 the rows under data replace
 * MapActivity's waybills. If any exist, the first waybill's number is sent to TRAVEL_PLAN with a
 * MapTravelPlanCallback, which sets the navigation end point. An empty list shows
 * no_waybill_start, and any other code shows nothing.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class MapWaybillCallback extends XutilsHttp.WXCallBack {
    public final MapActivity mapActivity;

    public MapWaybillCallback(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resObj = ResponseParser.parseWithLog("TRAVEL_PLAN onSuccess result:", result, result);
        if (200 == resObj.getInteger("code")) {
            JSONObject data = resObj.getJSONObject("data");
            // waybills is replaced rather than merged, so each reply discards the previous list.
            mapActivity.waybills = JsonListUtil.parseList(data, "rows", Waybill.class);
            if (mapActivity.waybills.size() > 0) {
                String waybillNumber = mapActivity.waybills.get(0).getWNumber();
                // 按第一条运单查询行程规划
                HashMap<String, Object> map = new HashMap<>();
                map.put("waybillNumber", waybillNumber);
                XutilsHttp.getInstance().get(mapActivity, URL.getInstance().TRAVEL_PLAN, map, new MapTravelPlanCallback(mapActivity));
            } else {
                ToastUtil.show(mapActivity.getApplicationContext(), R.string.no_waybill_start);
            }
        }
    }
}
