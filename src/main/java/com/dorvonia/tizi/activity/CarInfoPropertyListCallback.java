/*
 * Loads the property options for CarInfoActivity. The reply's data array is parsed into
 * PropertyModel objects and appended to propertyModels. The title of every model in that list then
 * becomes an entry of the businessData dropdown, in the same order, and the first entry is
 * selected. The title at position i therefore comes from propertyModels.get(i).
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dorvonia.tizi.bean.PropertyModel;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.ArrayList;
import java.util.Iterator;

import org.xutils.common.util.LogUtil;

public class CarInfoPropertyListCallback extends XutilsHttp.WXCallBack {
    public final CarInfoActivity activity;

    public CarInfoPropertyListCallback(CarInfoActivity carInfoActivity) {
        this.activity = carInfoActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        LogUtil.i("driverInfo onSuccess result:" + str);
        JSONArray jSONArray = JSON.parseObject(str).getJSONArray("data");
        this.activity.propertyModels.addAll(JSON.parseArray(jSONArray.toJSONString(), PropertyModel.class));
        ArrayList arrayList = new ArrayList();
        Iterator it = this.activity.propertyModels.iterator();
        while (it.hasNext()) {
            arrayList.add(((PropertyModel) it.next()).getPropertyTitle());
        }
        this.activity.businessData.attachDataSource(arrayList);
        this.activity.businessData.setSelectedIndex(0);
    }
}
