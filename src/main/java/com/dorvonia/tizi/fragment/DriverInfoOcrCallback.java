/*
 * Forwards an ID card OCR result, with the type this callback was built with, to
 * DriverInfoFragment.fillIdCardInfo, which does all the filling.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class DriverInfoOcrCallback extends XutilsHttp.OCRCallBack {

    public final DriverInfoFragment driverInfoFragment;
    public final int ocrType;

    public DriverInfoOcrCallback(DriverInfoFragment driverInfoFragment, int ocrType) {
        this.driverInfoFragment = driverInfoFragment;
        this.ocrType = ocrType;
    }

    @Override
    public void CallBack(JSONObject object) {
        DriverInfoFragment.fillIdCardInfo(driverInfoFragment, object, ocrType);
    }

}
