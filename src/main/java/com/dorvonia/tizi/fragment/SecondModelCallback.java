package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

/**
 * Second step after DriverInfoLoadCallBack. A 200 code sets pending. Otherwise it clears pending and
 * runs type-2 recognition on both licence images.
 */
public class SecondModelCallback extends XutilsHttp.WXCallBack {
    public final DriverInfoDrivingFragment fragment;

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        String aNull = JSON.parseObject(result).getString("code");
        if ("200".equals(aNull)) {
            fragment.pending = true;
        } else {
            fragment.pending = false;
            DriverInfoDrivingFragment.recognize(fragment, fragment.frontUrl, 2, "front");
            DriverInfoDrivingFragment.recognize(fragment, fragment.backUrl, 2, "back");
        }
    }

    public SecondModelCallback(DriverInfoDrivingFragment fragment) {
        this.fragment = fragment;
    }
}
