/*
 * Fills the first vehicle-class picker of LineUpEditInformationActivity. Models from "data" are
 * appended to vehicleClassFirstModels, and their values become the picker entries. The entry whose
 * code equals carBussinessVo's saved first class is preselected. No response code is checked.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.VehicleModel;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.ArrayList;
import java.util.List;

public class VehicleModelCallBack extends XutilsHttp.WXCallBack {
    public final LineUpEditInformationActivity lineUpEditActivity;

    public VehicleModelCallBack(LineUpEditInformationActivity lineUpEditInformationActivity) {
        lineUpEditActivity = lineUpEditInformationActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultObject = JSON.parseObject(result);
        JSONArray array = resultObject.getJSONArray("data");
        // addAll appends without clearing, so a second response would duplicate entries in both
        // the model list and the picker.
        lineUpEditActivity.vehicleClassFirstModels.addAll(JSON.parseArray(array.toJSONString(), VehicleModel.class));
        List<String> s1 = new ArrayList<>();
        for (VehicleModel model1 : lineUpEditActivity.vehicleClassFirstModels) {
            s1.add(model1.getValue());
        }
        lineUpEditActivity.vehicleClassFirst.attachDataSource(s1);
        // The placeholder shows until the loop below finds a code match, and it stays when none
        // matches.
        lineUpEditActivity.vehicleClassFirst.setText("请选择");
        // The index i lines up with the picker entries because s1 was built from the same list in
        // the same order.
        for (int i = 0; i < lineUpEditActivity.vehicleClassFirstModels.size(); i++) {
            VehicleModel model = lineUpEditActivity.vehicleClassFirstModels.get(i);
            if (lineUpEditActivity.carBussinessVo.getVehicleClassFirst().equals(model.getCode())) {
                lineUpEditActivity.vehicleClassFirst.setSelectedIndex(i);
                lineUpEditActivity.vehicleClassFirst.setTextInternal(model.getValue());
            }
        }
    }
}
