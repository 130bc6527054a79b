/*
 * Fills the second-level vehicle class spinner of LineUpEditInformationActivity from the data
 * array of a reply. It then preselects the entry whose code matches the vehicle being edited.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.VehicleModel;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.ArrayList;
import java.util.List;

public class VehicleClassSecondCallback extends XutilsHttp.WXCallBack{

    private final LineUpEditInformationActivity activity;

    public VehicleClassSecondCallback(LineUpEditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = JSON.parseObject(result);
        JSON json = object.getJSONArray("data");
        // Appends to the activity's list, so models already there stay in front of the new ones.
        activity.vehicleClassSecondModels.addAll(JSON.parseArray(json.toJSONString(), VehicleModel.class));
        List<String> strings = new ArrayList<>();
        for (VehicleModel model : activity.vehicleClassSecondModels) {
            strings.add(model.getValue());
        }
        activity.vehicleClassSecond.attachDataSource(strings);
        activity.vehicleClassSecond.setText("请选择");

        // Spinner indices follow the model list order, so index i selects model i. If several
        // codes match, the last match wins.
        for (int i = 0; i < activity.vehicleClassSecondModels.size(); i++) {
            VehicleModel vehicleModel = activity.vehicleClassSecondModels.get(i);
            if (activity.carBussinessVo.getVehicleClassSecond().equals(vehicleModel.getCode())) {
                activity.vehicleClassSecond.setSelectedIndex(i);
                activity.vehicleClassSecond.setTextInternal(vehicleModel.getValue());
            }
        }
    }
}
