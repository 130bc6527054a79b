/*
 * Fills the vehicle property spinner. Parsed PropertyModel items are appended to the activity's
 * propertyModels. The title of every model in that whole list, including earlier entries, becomes
 * a spinner item, and the first one is selected.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.PropertyModel;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class PropertyListCallback extends XutilsHttp.WXCallBack {
    public final CreateCarActivity createCarActivity;

    public PropertyListCallback(CreateCarActivity createCarActivity) {
        this.createCarActivity = createCarActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        createCarActivity.propertyModels.addAll(JSON.parseArray(jsonArray.toJSONString(), PropertyModel.class));
        List<String> properties = new ArrayList<>();// 车辆类型属性
        // One title is added per model in order, so spinner position i matches propertyModels
        // index i.
        for (PropertyModel propertyModel : createCarActivity.propertyModels) {
            properties.add(propertyModel.getPropertyTitle());
        }
        // No placeholder is added, so index 0 is the first real property.
        createCarActivity.propertySpinner.attachDataSource(properties);
        createCarActivity.propertySpinner.setSelectedIndex(0);
    }
}
