/*
 * Fills the vehicle-class dropdown of CreateCarActivity from a response whose data array lists
 * vehicle models. The models are appended to activity.vehicleModels, and a placeholder entry with
 * code "-1" is inserted first. The value of each entry then becomes the dropdown's label list, so
 * label index i always matches vehicleModels index i.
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

public class CreateCarCallback extends XutilsHttp.WXCallBack {

    public final CreateCarActivity activity ;

    public CreateCarCallback(CreateCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        JSONObject res = JSON.parseObject(result);
        JSONArray dataArr = res.getJSONArray("data");
        // A response without a data array returns before the list or the dropdown is touched.
        if (dataArr == null) {
            return;
        }
        List<VehicleModel> vehicleModelList = JSON.parseArray(dataArr.toJSONString(), VehicleModel.class);
        // addAll appends, so entries already in vehicleModels are kept, and each call inserts
        // another placeholder at index 0.
        activity.vehicleModels.addAll(vehicleModelList);
        List<String> vehicClassSecondStr = new ArrayList<String>();
        // 添加选项 "请选择"
        VehicleModel defaultVM = new VehicleModel();
        defaultVM.setCode("-1");
        defaultVM.setValue("请选择");
        activity.vehicleModels.add(0, defaultVM);
        for (VehicleModel vehicleModel : activity.vehicleModels) {
            vehicClassSecondStr.add(vehicleModel.getValue());
        }
        activity.vehicleClassSecond.attachDataSource(vehicClassSecondStr);
    }


}
