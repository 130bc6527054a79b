/*
 * Handles an ID card photo upload on the registration screen. On code "200" it stores the returned
 * URL, a Glide preview and the local file for the front (0) or the back (any other value). The
 * front URL is then sent to OCR, whose reply fills in name and ID number through OcrResultCallback
 * with index 1.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

/**
 * Handles the upload reply for one ID card side. Which side it is comes from
 * activity.isFrontOrBack when the upload is sent, not when the reply arrives.
 */
public class RegistImageUploadCallback extends XutilsHttp.WXCallBack {
    public final RegistActivity activity;
    public final File imageFile;
    private final int isFrontOrBack;

    public RegistImageUploadCallback(RegistActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.isFrontOrBack = activity.isFrontOrBack;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultObject = JSON.parseObject(result);
        // An empty or null body parses to null and the reply is ignored.
        if (resultObject == null) {
            return;
        }
        if ("200".equals(resultObject.getString("code"))) {
            JSONObject data = resultObject.getJSONObject("data");
            if (isFrontOrBack == 0) {
                activity.idCardFrontUrl = data.getString("url");
                String imageFrontUrl = activity.idCardFrontUrl;
                // OCR runs only for the front side. The same index 1 goes to the request and to
                // the callback, which acts only on 1.
                XutilsHttp.getInstance().huaweiOCR(activity, imageFrontUrl, 1, new OcrResultCallback(activity, 1));
                Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.ivFront);
                activity.myFile = imageFile;
            } else {
                activity.idCardReverseUrl = data.getString("url");
                Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.ivBack);
                activity.myFile2 = imageFile;
            }

            ToastUtil.show(activity.getApplicationContext(), R.string.image_upload_success);
        } else {
            // No toast appears when the failure msg is empty or absent.
            if (!TextUtils.isEmpty(resultObject.getString("msg")))
                ToastUtil.show(activity.getApplicationContext(), resultObject.getString("msg"));
        }
    }
}
