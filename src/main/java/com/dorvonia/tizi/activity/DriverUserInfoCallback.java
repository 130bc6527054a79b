/*
 * Fills the driver profile screen from a driverInfo reply whose code is "200". Name, phone, ID
 * number and plate go into text views, and Glide loads four licence and ID-card photos plus a
 * qualification certificate image. The plate comes from the current User singleton rather than
 * from the reply.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;

public class DriverUserInfoCallback extends XutilsHttp.WXCallBack {
    public final DriverUserInfoActivity activity;

    public DriverUserInfoCallback(DriverUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultObject = ResponseParser.parseWithLog("driverInfo onSuccess result:", result, result);
        if ("200".equals(resultObject.getString("code"))) {
            com.alibaba.fastjson.JSONObject data = resultObject.getJSONObject("data");
            activity.userName.setText(data.getString("realName"));
            activity.phoneNumber.setText(data.getString("phoneNumber"));
            // With no current user or an empty plate, the placeholder text is shown instead.
            if (User.getInstance() == null || TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
                activity.plateNumber.setText("暂无");
            } else {
                activity.plateNumber.setText(User.getInstance().getPlateNumber());
            }
            activity.idCard.setText(data.getString("idCard"));
            // Each photo is a nested object whose source field holds the URL; ImageLoadUtil yields
            // a null URL when the object is absent.
            ImageLoadUtil.loadImage(data, "driverLicenseFront", "source", Glide.with(activity.getApplicationContext())).into(activity.driverLicenseFront);
            ImageLoadUtil.loadImage(data, "driverLicenseReverse", "source", Glide.with(activity.getApplicationContext())).into(activity.driverLicenseReverse);
            ImageLoadUtil.loadImage(data, "idCardFront", "source", Glide.with(activity.getApplicationContext())).into(activity.idcardFront);
            ImageLoadUtil.loadImage(data, "idCardReverse", "source", Glide.with(activity.getApplicationContext())).into(activity.idcardBack);
            // The qualification certificate is read as a plain string URL, not as a nested object.
            Glide.with(activity.getApplicationContext()).load(data.getString("qualificationCert")).into(activity.qualificationPhoto);
        }
    }
}
