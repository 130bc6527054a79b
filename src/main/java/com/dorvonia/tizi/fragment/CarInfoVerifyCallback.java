/*
 * Handles the car check reply. A 200 code sets the fragment's loaded2 flag. Any other code clears
 * it and starts recognition of the image URL in phone with type 3 and side front. Nothing here
 * catches a parse failure, so it leaves onResponse.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class CarInfoVerifyCallback extends XutilsHttp.WXCallBack {

    public final CarInfoFragment carInfoFragment;

    public CarInfoVerifyCallback(CarInfoFragment carInfoFragment) {
        this.carInfoFragment = carInfoFragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        JSONObject object = JSON.parseObject(result);
        if ("200".equals(object.getString("code"))) {
            carInfoFragment.loaded2 = true;
        } else {
            carInfoFragment.loaded2 = false;
            // 如果接口不成功就去请求证件识别
            CarInfoFragment.recognizeOcr(carInfoFragment, carInfoFragment.phone, 3, "front");
        }
    }

}
