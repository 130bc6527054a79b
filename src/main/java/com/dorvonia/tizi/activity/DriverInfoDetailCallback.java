/*
 * Renders a driver's profile in DriverInfoActivity from a detail response, handling only code
 * "200". The data object supplies the name, phone, ID number and plate number text, and the plate
 * decides whether the unbind control is shown. Five document images are then loaded with Glide:
 * four through ImageLoadUtil with a "source" sub-key, and the qualification certificate straight
 * from its string value.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.net.XutilsHttp;

public class DriverInfoDetailCallback extends XutilsHttp.WXCallBack {

    public final DriverInfoActivity activity;

    public DriverInfoDetailCallback(DriverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject res = ResponseParser.parseWithLog("driverInfo onSuccess result:", result, result);
        if ("200".equals(res.getString("code"))) {
            JSONObject ret = res.getJSONObject("data");
            activity.userName.setText(ret.getString("realName"));
            activity.phoneNumber.setText(ret.getString("phoneNumber"));
            activity.updateCar.setVisibility(View.VISIBLE);
            String num = ret.getString("plateNumber");
            // A null or empty plate gets placeholder text and an INVISIBLE unbind control, which
            // keeps its layout space. updateCar ends up visible in both branches because it is
            // already set just above.
            if (TextUtils.isEmpty(num)) {
                activity.plateNumber.setText("暂无");
                activity.unbind.setVisibility(View.INVISIBLE);
                activity.updateCar.setVisibility(View.VISIBLE);
            } else {
                activity.plateNumber.setText(ret.getString("plateNumber"));
                activity.unbind.setVisibility(View.VISIBLE);
            }
            activity.idCard.setText(ret.getString("idCard"));

            // Each ImageLoadUtil.loadImage call takes the data object, a field name and the
            // "source" sub-key, and returns a request whose into() targets the matching ImageView.
            // Glide is bound to the application context, not to the activity.
            ImageLoadUtil.loadImage(ret,"driverLicenseFront","source", Glide.with(activity.getApplicationContext())).into(activity.driverLicenseFront);

            ImageLoadUtil.loadImage(ret,"driverLicenseReverse","source", Glide.with(activity.getApplicationContext())).into(activity.driverLicenseReverse);

            ImageLoadUtil.loadImage(ret,"idCardFront","source", Glide.with(activity.getApplicationContext())).into(activity.idcardFront);

            ImageLoadUtil.loadImage(ret,"idCardReverse","source", Glide.with(activity.getApplicationContext())).into(activity.idcardBack);


           // Unlike the other four images, the certificate is loaded directly from the field's
           // string, with no sub-key lookup.
           Glide.with(activity.getApplicationContext()).load(ret.getString("qualificationCert")).into(activity.qualificationPhoto);
        }
    }

}
