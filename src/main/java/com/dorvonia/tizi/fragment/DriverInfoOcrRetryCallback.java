/*
 * Forwards an ID card OCR result and its type to DriverInfoFragment.fillIdCardInfo, as
 * DriverInfoOcrCallback does. DriverInfoVerifyCallback builds it with type 1 for the front image
 * when the check fails.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class DriverInfoOcrRetryCallback extends XutilsHttp.OCRCallBack {

    public final DriverInfoFragment driverInfoFragment;
    public final int ocrType;

    public DriverInfoOcrRetryCallback(DriverInfoFragment driverInfoFragment, int ocrType) {
        this.driverInfoFragment = driverInfoFragment;
        this.ocrType = ocrType;
    }

    @Override
    public void CallBack(JSONObject object) {
        DriverInfoFragment.fillIdCardInfo(driverInfoFragment, object, ocrType);
    }
}
