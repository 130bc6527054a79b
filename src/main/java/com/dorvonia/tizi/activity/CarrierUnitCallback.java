/*
 * Loads carrier units for CarInfoActivity. Every element of the reply's data array becomes a
 * UnitBean appended to unitBeans. Every unit name in that list is then set as an entry of the
 * carrierUnit dropdown, in the same order, and the first is selected.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dorvonia.tizi.bean.UnitBean;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.ArrayList;
import java.util.Iterator;

import org.xutils.common.util.LogUtil;

public
class CarrierUnitCallback extends XutilsHttp.WXCallBack {
    public final CarInfoActivity activity;

    public CarrierUnitCallback(CarInfoActivity carInfoActivity) {
        this.activity = carInfoActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        LogUtil.i("driverInfo onSuccess result:" + str);
        // No status code is checked, and a reply without a data array leaves jSONArray null, so
        // the next line throws.
        JSONArray jSONArray = JSON.parseObject(str).getJSONArray("data");
        this.activity.unitBeans.addAll(JSON.parseArray(jSONArray.toJSONString(), UnitBean.class));
        ArrayList arrayList = new ArrayList();
        Iterator it = this.activity.unitBeans.iterator();
        while (it.hasNext()) {
            arrayList.add(((UnitBean) it.next()).getUnitName());
        }
        this.activity.carrierUnit.attachDataSource(arrayList);
        this.activity.carrierUnit.setSelectedIndex(0);
    }
}
