/*
 * Loads carrier units from the reply into the edit activity's carrierUnits. It then passes their
 * names, in the same order, to the carrierUnit picker and selects the first entry.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.UnitBean;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.ArrayList;
import java.util.List;

public class UnitListCallback extends XutilsHttp.WXCallBack {
    public final LineUpEditInformationActivity activity;

    public UnitListCallback(LineUpEditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultObject = JSON.parseObject(result);
        JSONArray jsonArray = resultObject.getJSONArray("data");
        // Units are appended without clearing, so a repeated reply lists the earlier units again.
        activity.carrierUnits.addAll(JSON.parseArray(jsonArray.toJSONString(), UnitBean.class));
        List<String> carrierUnitList = new ArrayList<>();
        for (UnitBean unit : activity.carrierUnits) {
            carrierUnitList.add(unit.getUnitName());
        }
        activity.carrierUnit.attachDataSource(carrierUnitList);
        // The names list and carrierUnits share positions, so a selected index maps back to its
        // unit.
        activity.carrierUnit.setSelectedIndex(0); //选择默认渲染效果
    }
}
