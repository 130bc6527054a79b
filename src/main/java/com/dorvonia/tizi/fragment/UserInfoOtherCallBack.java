/*
 * On a "200" reply, fills UserInfoOtherFragment's owner name and validity dates from data and
 * keeps the transport licence image URL in fragment.transportOpt. It loads that image into
 * businessCertificate when the URL is non-empty. Other codes leave the fragment untouched.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * 获取运营证件回调
 */
public class UserInfoOtherCallBack extends XutilsHttp.WXCallBack {
    public final UserInfoOtherFragment fragment;

    public UserInfoOtherCallBack(UserInfoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog(
                "USER_INFO onSuccess result:", result, result);
        if ("200".equals(jsonObject.getString("code"))) {
            JSONObject data = jsonObject.getJSONObject("data");
            fragment.yezhuName.setText(data.getString("transportOptOwner"));
            fragment.validityStart.setText(data.getString("transportOptValidStart"));
            fragment.validityEnd.setText(data.getString("transportOptValidEnd"));
            // The field is set even when the value is null, so any earlier URL is replaced.
            fragment.transportOpt = data.getString("transportOpt");
            // transportOpt may be absent from data, since a missing field gives null, so null is
            // checked before isEmpty.
            if (fragment.transportOpt != null && !fragment.transportOpt.isEmpty()) {
                // Glide is bound to the application context, so this load is not tied to the
                // fragment's lifecycle. getActivity must still be non-null here.
                Glide.with(fragment.getActivity().getApplicationContext())
                        .asDrawable()
                        .load(fragment.transportOpt)
                        .into(fragment.businessCertificate);
            }
        }
    }
}
