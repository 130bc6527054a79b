/*
 * Handles the reply that decides whether back-side recognition still runs on
 * CarInfoDrivingFragment. A 200 code sets ocrInProgress. Any other code clears the flag and
 * recognizes the image at plateNumber at once.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class CarStandardCallBack extends XutilsHttp.WXCallBack {
    public final CarInfoDrivingFragment fragment;

    public CarStandardCallBack(CarInfoDrivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        String aNull = JSON.parseObject(result).getString("code");
        if ("200".equals(aNull)) {
            fragment.ocrInProgress = true;
        } else {
            fragment.ocrInProgress = false;
            CarInfoDrivingFragment.recognizeImage(fragment, fragment.plateNumber, 3, "back");
        }
    }
}
