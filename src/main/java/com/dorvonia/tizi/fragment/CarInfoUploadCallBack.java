/*
 * After an image upload for CarInfoAffiliatedFragment, shows the local file in businessCertificate
 * and stores the server's data.url in fragment.transportOpt, but only on a "200" code.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

/**
 * 车辆信息上传文件回调
 */
public class CarInfoUploadCallBack extends XutilsHttp.WXCallBack {
    public final CarInfoAffiliatedFragment fragment;
    /**
     * The uploaded local file is shown directly, so the preview needs no download.
     */
    public final File file;

    public CarInfoUploadCallBack(CarInfoAffiliatedFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject response = JSON.parseObject(result);
        // fastjson returns null for an empty result, and getString would then fail.
        if (response == null) {
            return;
        }
        if ("200".equals(response.getString("code"))) {
            JSONObject responseBody = response.getJSONObject("data");
            Glide.with(fragment.getContext())
                    .load(file)
                    .into(fragment.businessCertificate);
            fragment.transportOpt = responseBody.getString("url");
            ToastUtil.show(fragment.getContext(), R.string.image_upload_success);
        }
    }
}
