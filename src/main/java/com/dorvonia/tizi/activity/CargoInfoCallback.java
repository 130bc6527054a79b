/*
 * Appends the cargo options from a reply's data array to CreateCarActivity's cargoList when ret is
 * "200". Any other ret leaves the list unchanged.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public
class CargoInfoCallback extends XutilsHttp.WXCallBack {
    public final CreateCarActivity activity;

    public CargoInfoCallback(CreateCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        LogUtil.i("GOODS_INFO_NEW onSuccess result:" + str);
        // A malformed body or a missing data array throws inside this block and is only logged, so
        // cargoList stays as it was.
        try {
            JSONObject parseObject = JSON.parseObject(str);
            if ("200".equals(parseObject.getString("ret"))) {
                this.activity.cargoList.addAll(JSON.parseArray(parseObject.getJSONArray("data").toJSONString(), CargoSelectInfo.class));
            }
        } catch (Exception e) {
            LogUtil.e("GOODS_INFO_NEW ex:" + e.toString());
        }
    }
}
