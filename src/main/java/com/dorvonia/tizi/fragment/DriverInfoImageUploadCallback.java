/*
 * Handles ID card image upload replies for DriverInfoFragment. On a "200" code the returned URL is
 * stored on the fragment and in the host DriverInfoNewActivity's DriverBean, and the local file is
 * shown in the matching image view. Unless fragment.pending is set, text recognition then starts
 * for that side. A success toast follows for any side value.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DriverInfoNewActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

import org.xutils.common.util.LogUtil;

/**
 * Handles the reply to an ID card image upload. fragment.imageSide when the upload is sent decides
 * which side the returned URL belongs to: 0 is the front and 1 is the back.
 */
public class DriverInfoImageUploadCallback extends XutilsHttp.WXCallBack {
    public final DriverInfoFragment fragment;
    public final File file;
    /**
     * Copied from the fragment in the constructor, so a later change to fragment.imageSide does
     * not redirect the reply to a request already sent.
     */
    private final int imageSide;

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject reposonsejson = JSON.parseObject(response);
        if (reposonsejson == null) {
            return;
        }
        if ("200".equals(reposonsejson.getString("code"))) {
            JSONObject jsondata = reposonsejson.getJSONObject("data");
            // A side value other than 0 or 1 matches neither case, so nothing is stored or shown,
            // yet the toast below still reports success.
            switch (imageSide) {
                case 0:
                    //上传身份证正面时，对其进行识别
                    fragment.frontUrl = jsondata.getString("url");
                    LogUtil.i("uploadImg url" + fragment.frontUrl);
                    ((DriverInfoNewActivity) fragment.getActivity()).driverBean.setIdCardFrontUrl(fragment.frontUrl);
                    Glide.with(fragment.getContext()).load(file).into(fragment.driverInfoIdcardFront);
                    if (!fragment.pending) {
                        // The front goes through huaweiOCR directly with a
                        // DriverInfoOcrRetryCallback. The back, below, goes through
                        // DriverInfoFragment.recognize with the "back" tag. Both pass 1 as their
                        // third argument.
                        XutilsHttp.getInstance().huaweiOCR(
                                fragment.activity,
                                fragment.frontUrl,
                                1,
                                new DriverInfoOcrRetryCallback(fragment, 1)
                        );
                    }
                    break;
                case 1:
                    //上传身份证反面时，对其进行识别
                    fragment.backUrl = jsondata.getString("url");
                    LogUtil.i("uploadImg url" + fragment.backUrl);
                    ((DriverInfoNewActivity) fragment.getActivity()).driverBean.setIdCardReverseUrl(fragment.backUrl);
                    Glide.with(fragment.getContext()).load(file).into(fragment.driverInfoIdcardBack);
                    if (!fragment.pending) {
                        DriverInfoFragment.recognize(fragment, fragment.backUrl, 1, "back");
                    }
            }
            ToastUtil.show(fragment.getContext(), R.string.image_upload_success);
        }
    }

    public DriverInfoImageUploadCallback(DriverInfoFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
        this.imageSide = fragment.imageSide;
    }
}
