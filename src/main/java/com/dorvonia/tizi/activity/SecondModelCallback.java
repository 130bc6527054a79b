/*
 * Fills the second-level vehicle class spinner. The data array is parsed into VehicleModel objects
 * and appended to vehicleClassSecondModels. The value of every model in that list, including
 * models from earlier loads, becomes a spinner item.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.VehicleModel;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class SecondModelCallback extends XutilsHttp.WXCallBack {
    public final CarInfoActivity carInfoActivity;

    public SecondModelCallback(CarInfoActivity carInfoActivity) {
        this.carInfoActivity = carInfoActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        carInfoActivity.vehicleClassSecondModels.addAll(JSON.parseArray(jsonArray.toJSONString(), VehicleModel.class));
        List<String> vehicleClassSeconds = new ArrayList<>();// 车辆类型
        // One item is added per model in list order, so spinner index i corresponds to
        // vehicleClassSecondModels.get(i).
        for (VehicleModel vehicleModel : carInfoActivity.vehicleClassSecondModels) {
            vehicleClassSeconds.add(vehicleModel.getValue());
        }
        carInfoActivity.vehicleClassSecond.attachDataSource(vehicleClassSeconds);
        // The first item is selected after each load.
        carInfoActivity.vehicleClassSecond.setSelectedIndex(0);
    }
}
