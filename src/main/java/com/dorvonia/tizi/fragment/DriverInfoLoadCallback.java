/*
 * Fills the driver qualification section of DriverInfoOtherFragment from a loaded driver record.
 * On a "200" code it stores the certificate URL and authState on the fragment and decides whether
 * the save button is shown. It then loads the certificate image with Glide and copies six text
 * fields into their views.
 */
package com.dorvonia.tizi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;

public class DriverInfoLoadCallback extends XutilsHttp.WXCallBack {
    public final DriverInfoOtherFragment fragment;

    public DriverInfoLoadCallback(DriverInfoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject result = ResponseParser.parseWithLog("driverInfo onSuccess result:", response, response);
        if ("200".equals(result.getString("code"))) {
            JSONObject jsonObjectData = result.getJSONObject("data");
            fragment.qualificationCert = jsonObjectData.getString("qualificationCert");
            fragment.qualificationCertMode = jsonObjectData.getIntValue("authState");
            // The save button is made visible when authState is not 1, or when it is 1 but no
            // certificate URL exists. For example, authState 1 with an empty qualificationCert
            // shows it, and authState 1 with a URL leaves its visibility unchanged. A missing
            // authState reads as 0 and shows it.
            if ((1 == fragment.qualificationCertMode) && TextUtils.isEmpty(fragment.qualificationCert)) {
                fragment.driverInfoSave.setVisibility(View.VISIBLE);
            } else if (1 != fragment.qualificationCertMode) {
                fragment.driverInfoSave.setVisibility(View.VISIBLE);
            }
            Glide.with(fragment.getContext()).load(fragment.qualificationCert).into(fragment.driverInfoOccupationalRequirements);
            fragment.driverInfoLicenceIssuingAuthority.setText(jsonObjectData.getString("qualificationCertIssuingAuthority"));
            fragment.driverInfoOtherValidityStart.setText(jsonObjectData.getString("qualificationCertValidStart"));
            fragment.driverInfoOtherValidityEnd.setText(jsonObjectData.getString("qualificationCertValidEnd"));
            fragment.driverInfoQuasiDrivingType.setText(jsonObjectData.getString("qualificationCertQuasiDriving"));
            fragment.driverInfo_qualificationCertNumber.setText(jsonObjectData.getString("qualificationCertNumber"));
            fragment.driverInfo_qualificationType.setText(jsonObjectData.getString("qualificationType"));

        }
    }
}
