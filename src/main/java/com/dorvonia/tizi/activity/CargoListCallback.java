/*
 * Appends the cargo options from a GOODS_INFO_NEW reply to the appointment activity's cargoList
 * when the reply's ret is "200". Any parse or access error is caught and logged, so it does not
 * reach the caller.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class CargoListCallback extends XutilsHttp.WXCallBack {
    public final SteelAppointmentActivity activity;

    public CargoListCallback(SteelAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("GOODS_INFO_NEW onSuccess result:" + result);
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            if ("200".equals(jsonObject.getString("ret"))){
                JSONArray list = jsonObject.getJSONArray("data");
                // Items are appended, not swapped in, so a second reply adds its entries again.
                activity.cargoList.addAll(JSON.parseArray(list.toJSONString(), CargoSelectInfo.class));
            }
        } catch (Exception e) {
            LogUtil.e("GOODS_INFO_NEW ex:" + e.toString());
        }
    }
}
