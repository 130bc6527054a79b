/*
 * Turns a travel-plan reply into a navigation target. On code "0", the first FlowLine's location
 * string sets MapActivity's endPoint, is appended to endPoints and triggers locateOnce, and the
 * method returns. Every other path falls through to a toast of the server msg: another code, an
 * empty plan, a blank location or a parse error.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.dorvonia.tizi.entity.FlowLine;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class MapTravelPlanCallback extends XutilsHttp.WXCallBack {
    public final MapActivity mapActivity;

    public MapTravelPlanCallback(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resObj = ResponseParser.parseWithLog("TRAVEL_PLAN onSuccess result:", result, result);
        if ("0".equals(resObj.getString("code"))) {
            JSONObject data = resObj.getJSONObject("data");
            JSONArray travelPlain = data.getJSONArray("travelPlain");
            List<FlowLine> fls = JSON.parseArray(travelPlain.toJSONString(), FlowLine.class);
            if (fls.size() > 0) {
                String location = fls.get(0).getLocation();
                LogUtil.i("TRAVEL_PLAN location:" + location);
                if (!TextUtils.isEmpty(location)) {
                    try {
                        // Example: "120.15,30.28" gives split[0] = 120.15 as longitude and
                        // split[1] = 30.28 as latitude, so both points are built latitude first. A
                        // string without a comma throws ArrayIndexOutOfBoundsException, which the
                        // catch below turns into the msg toast.
                        String[] split = location.split(",");
                        mapActivity.endPoint = new LatLonPoint(Float.parseFloat(split[1]), Float.parseFloat(split[0]));
                        NaviLatLng naviLatLng = new NaviLatLng(Float.parseFloat(split[1]), Float.parseFloat(split[0]));
                        mapActivity.endPoints.add(naviLatLng);
                        MapActivity.locateOnce(mapActivity);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        ToastUtil.show(mapActivity.getApplicationContext(), resObj.getString("msg"));
    }
}
