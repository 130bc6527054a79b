/*
 * Fills the affiliated-certificate screen of CarInfoAffiliatedFragment from a server reply. The
 * owner, validity dates and transport licence number go into its text views, and the licence image
 * URL is kept in fragment.transportOpt and then loaded into businessCertificate with Glide. The
 * callback writes straight into the fragment's public fields, so those views must exist when the
 * reply arrives.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * 车辆信息附属证件回调
 */
public class CarInfoAffiliatedCallBack extends XutilsHttp.WXCallBack {
    public final CarInfoAffiliatedFragment fragment;
    public CarInfoAffiliatedCallBack(CarInfoAffiliatedFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject response = JSON.parseObject(result);
        JSONObject responseBody = response.getJSONObject("data");
        // A reply without data is ignored. When data is present, certificateInfo is expected
        // inside it, because each lookup below calls getString on it directly.
        if (responseBody != null) {
            fragment.yezhuName.setText(responseBody
                    .getJSONObject("certificateInfo").getString("transportOptOwner"));
            fragment.validityStart.setText(responseBody
                    .getJSONObject("certificateInfo").getString("transportOptValidStart"));
            fragment.validityEnd.setText(responseBody
                    .getJSONObject("certificateInfo").getString("transportOptValidEnd"));
            fragment.transportOptNumber.setText(responseBody
                    .getJSONObject("certificateInfo").getString("transportOptNumber"));

            fragment.transportOptNumber.setText(responseBody
                    .getJSONObject("certificateInfo").getString("transportOptNumber"));
            // CarInfoUploadCallBack overwrites this same field after a new image is uploaded.
            fragment.transportOpt = responseBody.getJSONObject("certificateInfo").getString("transportOpt");

            Glide.with(fragment.getContext())
                    .load(fragment.transportOpt)
                    .into(fragment.businessCertificate);
        }
    }
}
