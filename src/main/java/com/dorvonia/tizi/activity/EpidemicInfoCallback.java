/*
 * Prefills the epidemic-control form from the user record in a reply. On code "200" the data
 * object is bound to a User. Each of phone number, plate number, name and ID card that is
 * non-empty is written into its text field. Empty or missing values leave the field's current
 * text, and other codes change nothing.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.Objects;

public
class EpidemicInfoCallback extends XutilsHttp.WXCallBack {
    public final EpidemicPreventionControlActivity activity;

    public EpidemicInfoCallback(EpidemicPreventionControlActivity epidemicPreventionControlActivity) {
        this.activity = epidemicPreventionControlActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("Epidemic onSuccess result:", str, str);
        if ("200".equals(parseWithLog.getString("code"))) {
            // A "200" reply without a data object makes getJSONObject return null, and this line
            // then throws.
            User parseObject = JSON.parseObject(parseWithLog.getJSONObject("data").toJSONString(), User.class);
            EpidemicPreventionControlActivity epidemicPreventionControlActivity = this.activity;
            int i = EpidemicPreventionControlActivity.DEFAULT_INDEX;
            Objects.requireNonNull(epidemicPreventionControlActivity);
            // TextUtils.isEmpty treats null and empty strings alike, so a field is overwritten
            // only by actual text.
            if (!TextUtils.isEmpty(parseObject.getPhoneNumber())) {
                epidemicPreventionControlActivity.etMobileNumber.setText(parseObject.getPhoneNumber());
            }
            if (!TextUtils.isEmpty(parseObject.getPlateNumber())) {
                epidemicPreventionControlActivity.etLicensePlateNumber.setText(parseObject.getPlateNumber());
            }
            if (!TextUtils.isEmpty(parseObject.getName())) {
                epidemicPreventionControlActivity.etDriverName.setText(parseObject.getName());
            }
            if (!TextUtils.isEmpty(parseObject.getIdCard())) {
                epidemicPreventionControlActivity.etIdCardNumber.setText(parseObject.getIdCard());
            }
        }
    }
}
