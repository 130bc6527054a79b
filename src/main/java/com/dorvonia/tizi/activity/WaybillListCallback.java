/*
 * Fills the waybill list screen's car and plate lists from a reply parsed by ResponseParser and
 * binds the plates to the car spinner. Code 204 shows the server message instead.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;

/**
 * On code "0", loads the cars from rows into the plate spinner. It calls startRefresh() on the refresh layout
 * only when at least one plate exists.
 */
public
class WaybillListCallback extends XutilsHttp.WXCallBack {
    public final WaybillListActivity activity;

    public WaybillListCallback(WaybillListActivity waybillListActivity) {
        this.activity = waybillListActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("login onSuccess result:", str, str);
        if ("0".equals(parseWithLog.getString("code"))) {
            JSONArray jSONArray = parseWithLog.getJSONArray("rows");
            // The cars are appended without clearing earlier entries, and the plates of every car
            // now in cars are then appended to plateNumbers.
            this.activity.cars.addAll(JSON.parseArray(jSONArray.toJSONString(), Car.class));
            ArrayList arrayList = new ArrayList();
            for (Car car : this.activity.cars) {
                arrayList.add(car.getPlateNumber());
            }
            this.activity.plateNumbers.addAll(arrayList);
            if (this.activity.plateNumbers.size() > 0) {
                // An 所有车辆 entry goes first only when there are two or more plates. For example,
                // [A] stays [A], while [A, B] becomes [所有车辆, A, B].
                if (this.activity.plateNumbers.size() > 1) {
                    this.activity.plateNumbers.add(0, "所有车辆");
                }
                this.activity.carListSpinner.attachDataSource(this.activity.plateNumbers);
            }
            // With no plates the spinner is not bound and no refresh starts.
            if (this.activity.plateNumbers.size() != 0) {
                this.activity.refreshLayout.startRefresh();
            }
        } else if ("204".equals(parseWithLog.getString("code"))) {
            ToastUtil.show(this.activity, parseWithLog.getString("msg"));
        }
    }
}
