/*
 * Handles the reply to a qualification certificate upload. On a "200" code the returned URL is
 * stored both in the fragment's qualificationCert and in the DriverBean held by the host
 * DriverInfoNewActivity. The local file is then shown in the certificate image view.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DriverInfoNewActivity;
import com.dorvonia.tizi.bean.DriverBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

public class DriverCertUploadCallback extends XutilsHttp.WXCallBack {
    public final DriverInfoOtherFragment fragment;
    public final File file;

    public DriverCertUploadCallback(DriverInfoOtherFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject reposonsejson = JSON.parseObject(response);
        if (reposonsejson == null) {
            return;
        }
        if ("200".equals(reposonsejson.getString("code"))) {
            JSONObject jsondata = reposonsejson.getJSONObject("data");
            fragment.qualificationCert = jsondata.getString("url");

            // The cast requires the fragment to be attached to a DriverInfoNewActivity. Setting
            // the bean from the fragment field keeps both places holding the same uploaded URL.
            DriverBean driverBean = ((DriverInfoNewActivity) fragment.getActivity()).driverBean;
            Glide.with(fragment.getContext()).load(file).into(fragment.driverInfoOccupationalRequirements);
            driverBean.setQualificationCert(fragment.qualificationCert);
            ToastUtil.show(fragment.getContext(), R.string.image_upload_success);
        }
    }
}
