/*
 * Handles the reply to a car image upload. On a "200" code it keeps the server-returned URL in the
 * fragment's manageUrl and shows the local file in the fragment's image view, so the preview does
 * not download the uploaded copy.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

public class CarInfoImageUploadCallback extends XutilsHttp.WXCallBack {
    public final CarInfoOtherFragment fragment;
    public final File file;

    public CarInfoImageUploadCallback(CarInfoOtherFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject reposonsejson = JSON.parseObject(response);
        // A body that parses to null ends handling with no toast, and codes other than "200" are
        // ignored the same way.
        if (reposonsejson == null) {
            return;
        }
        if ("200".equals(reposonsejson.getString("code"))) {
            JSONObject jsondata = reposonsejson.getJSONObject("data");
            fragment.manageUrl = jsondata.getString("url");
            Glide.with(fragment.getContext()).load(file).into(fragment.image);
            ToastUtil.show(fragment.getContext(), R.string.image_upload_success);
        }
    }
}
