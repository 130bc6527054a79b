/*
 * Fills the first-level vehicle class spinner from a response. The data array is parsed into
 * VehicleModel objects and appended to the activity's list. The value of every model in that whole
 * list, including entries from earlier loads, becomes a spinner item.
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

public class FirstModelCallback extends XutilsHttp.WXCallBack {
    public final CarInfoActivity carInfoActivity;

    public FirstModelCallback(CarInfoActivity carInfoActivity) {
        this.carInfoActivity = carInfoActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        carInfoActivity.vehicleClassFirstModels.addAll(JSON.parseArray(jsonArray.toJSONString(), VehicleModel.class));
        List<String> vehicleClassFirsts = new ArrayList<>();// 车辆类型
        // One item is added per model in list order, so spinner index i corresponds to
        // vehicleClassFirstModels.get(i).
        for (VehicleModel vehicleModel : carInfoActivity.vehicleClassFirstModels) {
            vehicleClassFirsts.add(vehicleModel.getValue());
        }
        carInfoActivity.vehicleClassFirst.attachDataSource(vehicleClassFirsts);
        // The first entry becomes the selection after each load.
        carInfoActivity.vehicleClassFirst.setSelectedIndex(0);
    }
}
