/*
 * Fills the energy-type spinner. The data array is appended to the activity's energyTypes models,
 * and the first entry labelled "energy_type" supplies the choices. That entry's value is split on
 * "、" into items that follow a leading "请选择" placeholder.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.PropertyModel;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class PropertyEnergyTypeCallback extends XutilsHttp.WXCallBack {
    public final CreateCarActivity createCarActivity;

    public PropertyEnergyTypeCallback(CreateCarActivity createCarActivity) {
        this.createCarActivity = createCarActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        JSONObject jsonObject = JSON.parseObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        createCarActivity.energyTypes.addAll(JSON.parseArray(jsonArray.toJSONString(), PropertyModel.class));
        List<String> energyTypes = new ArrayList<>();
        energyTypes.add("请选择");
        for (PropertyModel propertyModel : createCarActivity.energyTypes) {
            String dictionaryname = propertyModel.getDictlabel();
            // The break limits this to the first matching entry. With no match or an empty value
            // the spinner holds only the placeholder, while a value of "A、B" gives the
            // placeholder, A and B.
            if ("energy_type".equals(dictionaryname)) {
                String content = propertyModel.getDictValue();
                if (content != null && !content.isEmpty()) {
                    String[] contents = content.split("、");
                    energyTypes.addAll(Arrays.asList(contents));
                }
                break;
            }
        }
        // The placeholder keeps this list non-empty, so the spinner is always reloaded with index
        // 0, the placeholder, selected.
        if (!energyTypes.isEmpty()) {
            createCarActivity.energType.attachDataSource(energyTypes);
            createCarActivity.energType.setSelectedIndex(0);
        }
    }
}
