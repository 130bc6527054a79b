/*
 * Passes an OCR result for the ID card front, with the index given at construction, to
 * UserInfoFragment.fillIdCardFields.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * 用户信息OCR识别回调
 */
public class UserInfoFrontOcrCallBack extends XutilsHttp.OCRCallBack {
    /**
     * Passed through unchanged. UserInfoUploadCallBack builds this callback with 1.
     */
    public final int index;
    public final UserInfoFragment fragment;
    public UserInfoFrontOcrCallBack(UserInfoFragment fragment,int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void CallBack(JSONObject result) {
        UserInfoFragment.fillIdCardFields(fragment, result, index);
    }
}
