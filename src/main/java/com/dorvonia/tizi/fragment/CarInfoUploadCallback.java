/*
 * Handles the upload reply for the driving licence front image on CarInfoFragment. On code 200 it
 * stores the returned URL in the fragment, shows the uploaded file in its image view, and records
 * the URL on the CarInfoNewActivity edit model. Unless loaded2 is set, it also starts recognition
 * of the front side. Other codes show an upload-failed toast.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

import org.xutils.common.util.LogUtil;

public class CarInfoUploadCallback extends XutilsHttp.WXCallBack {

    public final CarInfoFragment carInfoFragment;
    public final File imageFile;

    public CarInfoUploadCallback(CarInfoFragment carInfoFragment, File imageFile) {
        this.carInfoFragment = carInfoFragment;
        this.imageFile = imageFile;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject phoneObject = JSON.parseObject(result);
        if (phoneObject == null) {
            // An empty reply returns silently, without the failure toast.
            return;
        }
        if ("200".equals(phoneObject.getString("code"))) {
            JSONObject jsonObject = phoneObject.getJSONObject("data");
            carInfoFragment.phone = jsonObject.getString("url");
            LogUtil.i("idCardFront url:" + carInfoFragment.phone);
            Glide
                    .with(carInfoFragment.getContext())
                    .load(imageFile)
                    .into(carInfoFragment.image);
            ((CarInfoNewActivity) carInfoFragment.getActivity()).carEdit.setDrivingLicenseFrontUrl(carInfoFragment.phone);
            if (!carInfoFragment.loaded2) {
                // Recognition reads the URL just stored in phone, so that assignment has to happen
                // first.
                CarInfoFragment.recognizeOcr(carInfoFragment, carInfoFragment.phone, 3, "front");
            }
            ToastUtil.show(carInfoFragment.getContext(), R.string.image_upload_success);
        } else {
            ToastUtil.show(carInfoFragment.getContext(), "图片上传失败");
        }
    }

}
