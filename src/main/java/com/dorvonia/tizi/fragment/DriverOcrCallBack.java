/*
 * Applies a licence OCR result to the driving-licence page. Only when the type given at
 * construction is 3 does it copy the name, ID number, validity dates, birth date and address into
 * the fragment's text views. In that case it also updates the hosting DriverInfoNewActivity's
 * DriverBean; any other type leaves the views and the bean untouched. The image URLs written to
 * the bean are the fragment's current frontUrl and backUrl.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.DriverInfoNewActivity;
import com.dorvonia.tizi.bean.DriverBean;
import com.dorvonia.tizi.net.XutilsHttp;

public class DriverOcrCallBack extends XutilsHttp.OCRCallBack {
    public final int type;
    public final DriverInfoDrivingFragment fragment;

    @Override
    public void CallBack(JSONObject result) {
        // The activity and bean are read before the type check, so the cast needs
        // DriverInfoNewActivity as the host even when the type isn't 3.
        DriverInfoNewActivity activity = (DriverInfoNewActivity) fragment.getActivity();
        DriverBean driverBean = activity.driverBean;
        if (type == 3) {
            String name = result.getString("name");
            String idcard = result.getString("idcard");
            String validFrom = result.getString("validFrom");
            String validTo = result.getString("validTo");
            String birth = result.getString("birth");
            String address = result.getString("address");
            String file_number = result.getString("file_number");

            fragment.driverInfoUsername.setText(name);
            fragment.driverInfoIdCard.setText(idcard);
            fragment.driverInfoStartTime.setText(validFrom);
            fragment.driverInfoEndTime.setText(validTo);
            fragment.driverInfoUserBirthday.setText(birth);
            fragment.driverInfoAddress.setText(address);

            // The bean takes the OCR address as its issuing authority and also gets the file
            // number, which no view shows here.
            driverBean.setDriverNumber(idcard);
            driverBean.setDriverIssuingAuthority(address);
            driverBean.setDriverLicenseFrontUrl(fragment.frontUrl);
            driverBean.setDriverLicenseValidityStart(validFrom);
            driverBean.setDriverLicenseValidityEnd(validTo);
            driverBean.setDriverLicenseReverseUrl(fragment.backUrl);
            driverBean.setDriverFileNumber(file_number);
        }
    }

    public DriverOcrCallBack(DriverInfoDrivingFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }
}
