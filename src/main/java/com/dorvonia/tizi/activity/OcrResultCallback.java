/*
 * Receives OCR fields for the registration screen. For index 1 it copies the recognised name and
 * ID number into the owner name and ID card fields; any other index is ignored.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class OcrResultCallback extends XutilsHttp.OCRCallBack {
    public final RegistActivity activity;
    public final int index;

    public OcrResultCallback(RegistActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void CallBack(JSONObject jsonObject) {
        if (index == 1) {
            activity.carOwnerName.setText(jsonObject.getString("name"));
            activity.idCard.setText(jsonObject.getString("idcard"));
        }
    }
}
