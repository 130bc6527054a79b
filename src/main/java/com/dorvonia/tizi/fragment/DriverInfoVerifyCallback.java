/*
 * Handles the driver check reply. A 200 code sets pending to true. Any other code sets it to false
 * and runs ID card recognition on both sides, type 1 for each.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class DriverInfoVerifyCallback extends XutilsHttp.WXCallBack {

    public final DriverInfoFragment driverInfoFragment;

    public DriverInfoVerifyCallback(DriverInfoFragment driverInfoFragment) {
        this.driverInfoFragment = driverInfoFragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("driverInfo onSuccess result:" + result);
        JSONObject object = JSON.parseObject(result);
        if ("200".equals(object.getString("code"))) {
            driverInfoFragment.pending = true;
        } else {
            driverInfoFragment.pending = false;
            // 如果接口不成功就去请求华为OCR
            XutilsHttp.getInstance().huaweiOCR(driverInfoFragment.getContext(), driverInfoFragment.frontUrl, 1, new DriverInfoOcrRetryCallback(driverInfoFragment, 1));
            // The back side goes through DriverInfoFragment.recognize, while the front above calls
            // huaweiOCR directly with a DriverInfoOcrRetryCallback.
            DriverInfoFragment.recognize(driverInfoFragment, driverInfoFragment.backUrl, 1, "back");
        }
    }

}
