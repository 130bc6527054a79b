/*
 * Handles the reply to a driving license image upload. On code 200 it stores the returned url as
 * the front or back URL according to the fragment's imageSide, and writes it into the host
 * DriverInfoNewActivity's driverBean. It also shows the local file in the matching image view and,
 * unless pending is set, starts recognition with type 2. Any other code does nothing and shows no
 * message.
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

public class DriverDrivingUploadCallback extends XutilsHttp.WXCallBack {

    public final DriverInfoDrivingFragment drivingFragment;
    /**
     * The local file just uploaded. It is what gets shown, rather than a reload of the returned
     * url.
     */
    public final File imageFile;

    public DriverDrivingUploadCallback(DriverInfoDrivingFragment drivingFragment, File imageFile) {
        this.drivingFragment = drivingFragment;
        this.imageFile = imageFile;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if ("200".equals(jsonObject.getString("code"))) {
            JSONObject data = jsonObject.getJSONObject("data");
            if (drivingFragment.imageSide == 0) {
                drivingFragment.frontUrl = data.getString("url");
                ((DriverInfoNewActivity) drivingFragment.getActivity()).driverBean.setDriverLicenseFrontUrl(drivingFragment.frontUrl);
                Glide.with(drivingFragment.getContext()).load(imageFile).into(drivingFragment.driverInfoDrivingFront);
                // When pending is true the URL is still saved and the image shown, but recognition
                // is skipped.
                if (!drivingFragment.pending) {
                    DriverInfoDrivingFragment.recognize(drivingFragment, drivingFragment.frontUrl, 2, "front");
                }
            } else if (drivingFragment.imageSide == 1) {
                Glide.with(drivingFragment.getContext()).load(imageFile).into(drivingFragment.driverInfoDrivingBack);
                drivingFragment.backUrl = data.getString("url");
                ((DriverInfoNewActivity) drivingFragment.getActivity()).driverBean.setDriverLicenseReverseUrl(drivingFragment.backUrl);
                if (!drivingFragment.pending) {
                    DriverInfoDrivingFragment.recognize(drivingFragment, drivingFragment.backUrl, 2, "back");
                }
            }
            // This toast also appears when imageSide is neither 0 nor 1, although then nothing is
            // stored or shown.
            ToastUtil.show(drivingFragment.getContext(), R.string.image_upload_success);
        }
    }

}
