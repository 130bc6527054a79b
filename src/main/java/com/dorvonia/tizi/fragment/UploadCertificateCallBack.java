/*
 * Finishes an image upload for UserInfoOtherFragment. On code "200" it loads the uploaded local
 * file into businessCertificate through Glide, saves data.url into transportOpt and toasts
 * success. A null parse result or any other code ends handling with no message.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

public class UploadCertificateCallBack extends XutilsHttp.WXCallBack {
    public final UserInfoOtherFragment fragment;
    public final File file;

    public UploadCertificateCallBack(UserInfoOtherFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resobj = JSON.parseObject(result);
        // A null parse result stops here, so no toast or image update happens.
        if (resobj == null) {
            return;
        }
        //将返回的json数据传给JsonObject对象
        //判断code字段
        String aNull = resobj.getString("code");
        if ("200".equals(aNull)) {
            JSONObject data = resobj.getJSONObject("data");
            // The local file is shown rather than the returned URL, so the image appears without a
            // second download.
            Glide.with(fragment.getContext()).load(file).into(fragment.businessCertificate);
            //保存URL地址
            fragment.transportOpt = data.getString("url");
            ToastUtil.show(fragment.getContext(), R.string.image_upload_success);
        }
    }
}
