/*
 * Finds the first waybill in a list response and starts travel-plan loading for it in
 * MapInActivity. A failed request reveals the retry view instead.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

/**
 * @description: 请求 任务单列表 回调
 */
public class MapInCallback extends XutilsHttp.WXCallBack {

    public final MapInActivity activity;

    public MapInCallback(MapInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String result) {
        super.onFail(result);
        // On top of the base failure handling, onFail only makes retryView visible.
        activity.retryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        // Only code 200 is handled. data.rows becomes Waybill objects, and just the first one's
        // number goes to loadTravelPlan. An empty list shows a not-yet-queued toast.
        if (200 == jsonObject.getInteger("code")) {
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("rows");
            List<Waybill> entityList = JSON.parseArray(jsonArray.toJSONString(), Waybill.class);
            if (entityList.size() > 0) { //含有订单
                MapInActivity.loadTravelPlan(activity, entityList.get(0).getWNumber());
            } else {
                ToastUtil.show(activity.getApplicationContext(), "尚未排队进厂");
            }
        }
    }
}
