/*
 * Fills the car data of BuyWaybillListActivity from a server reply. On code "0" the rows are
 * parsed into Car objects and appended to the activity's car list. Their plate numbers then feed
 * the car spinner, and a non-empty plate list starts a refresh of the list. Code "204" only shows
 * the server msg, and other codes do nothing.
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

public class LoadCarsCallBack extends XutilsHttp.WXCallBack {
    public final BuyWaybillListActivity activity;

    public LoadCarsCallBack(BuyWaybillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        String code = json.getString("code");
        if ("0".equals(code)) {
            // 车辆列表
            JSONArray array = json.getJSONArray("rows");
            // addAll appends, so cars from an earlier reply stay in the list.
            activity.carList.addAll(JSON.parseArray(array.toJSONString(), Car.class));
            List<String> carPlateNums = new ArrayList<>();
            // 填充车牌列表
            for (Car car : activity.carList) {
                carPlateNums.add(car.getPlateNumber());
            }
            activity.carPlateNumbers.addAll(carPlateNums);
            if (activity.carPlateNumbers.size() > 0) {
                // A first entry meaning all cars is added only when there are two or more plates.
                // For example, one car gives ["A"], while two cars give ["所有车辆", "A", "B"].
                if (activity.carPlateNumbers.size() > 1) {
                    activity.carPlateNumbers.add(0, "所有车辆");
                }
                // 更新UI
                activity.carListSpinner.attachDataSource(activity.carPlateNumbers);
            }

            // With no plates the refresh is never started, so the list stays empty.
            if (activity.carPlateNumbers.size() != 0) {
                activity.refreshLayout.startRefresh();
            }

        } else if ("204".equals(code)) {
            ToastUtil.show(activity, json.getString("msg"));
        }
    }

}
