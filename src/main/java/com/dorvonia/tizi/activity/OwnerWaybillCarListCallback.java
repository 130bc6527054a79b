/*
 * Fills the car spinner of OwnerWaybillListActivity from a car-list reply. On code "0" the "rows"
 * array is parsed into Car objects and appended to the activity's cars, and their plate numbers
 * feed carNos and the spinner. Code "204" toasts the server's msg.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnerWaybillCarListCallback extends XutilsHttp.WXCallBack {
    public final OwnerWaybillListActivity activity;

    public OwnerWaybillCarListCallback(OwnerWaybillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = ResponseParser.parseWithLog(
                "login onSuccess result:", result, result);
        if ("0".equals(object.getString("code"))) {
            JSONArray rows = object.getJSONArray("rows");
            List<Car> cars = JSON.parseArray(rows.toJSONString(), Car.class);
            activity.cars.addAll(cars);
            List<String> carNos = new ArrayList<>();
            // Plates are rebuilt from all of activity.cars, not only the new rows, and appended to
            // carNos, so a second reply adds the earlier plates again.
            for (Car c : activity.cars) {
                carNos.add(c.getPlateNumber());
            }
            activity.carNos.addAll(carNos);
            // The spinner is attached only when at least one plate exists; otherwise it keeps its
            // previous data.
            if (activity.carNos.size() > 0) {
                activity.carListSpinner.attachDataSource(activity.carNos);
            }
        } else if ("204".equals(object.getString("code"))) {
            ToastUtil.show(activity, object.getString("msg"));
        }
    }
}
