/*
 * Handles the car list reply for YunFeiActivity. On code 0 it adds the cars from rows, builds the
 * plate-number list for the business spinner, then loads settle waybills for the spinner's current
 * text. Code 204 only shows the login-failed toast, and other codes are ignored.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;

/**
 * 获取车辆列表回调
 */
public class YunFeiCarListCallback extends XutilsHttp.WXCallBack {
    public final YunFeiActivity activity;

    public YunFeiCarListCallback(YunFeiActivity yunFeiActivity) {
        activity = yunFeiActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        if ("0".equals(json.getString("code"))) {
            JSONArray cs = json.getJSONArray("rows");

            activity.cars.addAll(JSON.parseArray(cs.toJSONString(), Car.class));
            ArrayList<String> carPlateNumber = new ArrayList<>();
            for (Car car : activity.cars) {
                carPlateNumber.add(car.getPlateNumber());
            }
            // Both lists are appended to, so plates already present stay in front.
            activity.carPlateNumbers.addAll(carPlateNumber);
            if (activity.carPlateNumbers.size() > 0) {
                // The 所有车辆 entry goes in at index 0 only with two or more plates; with exactly one
                // plate the spinner lists just that plate.
                if (activity.carPlateNumbers.size() > 1) {
                    activity.carPlateNumbers.add(0, "所有车辆");
                }
                activity.businessData.attachDataSource(activity.carPlateNumbers);
            }

            if (activity.cars.size() != 0) {
                // The spinner's text is read after the data source is attached and passed on as
                // the plate to load waybills for.
                String businessPlateNumber = activity.businessData.getText().toString();
                activity.loadSettleWaybills(businessPlateNumber);
            }
        } else if ("204".equals(json.getString("code"))) {
            //未登陆
            ToastUtil.show(activity, R.string.login_failed);
        }
    }
}
