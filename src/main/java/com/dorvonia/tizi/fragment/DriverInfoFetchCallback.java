/*
 * Handles the reply to the driver info fetch. On code 200 it loads both ID card images and copies
 * the driver fields into the host DriverInfoNewActivity's driverBean and the form's text views. It
 * then sends a DRIVER_STARNDARD request whose reply goes to DriverInfoVerifyCallback. That
 * callback reads frontUrl and backUrl, so both are set here before the request goes out. Any other
 * code leaves the fragment and bean unchanged.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.activity.DriverInfoNewActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.bean.DriverBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class DriverInfoFetchCallback extends XutilsHttp.WXCallBack {

    public final DriverInfoFragment driverInfoFragment;

    public DriverInfoFetchCallback(DriverInfoFragment driverInfoFragment) {
        this.driverInfoFragment = driverInfoFragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = ResponseParser.parseWithLog("driverInfo onSuccess result:", result, result);
        if ("200".equals(object.getString("code"))) {
            JSONObject data = object.getJSONObject("data");
            // A missing idCardFront or idCardReverse object throws here, before any view or bean
            // field is touched.
            driverInfoFragment.frontUrl = data.getJSONObject("idCardFront").getString("source");
            driverInfoFragment.backUrl = data.getJSONObject("idCardReverse").getString("source");
            Glide
                    .with(driverInfoFragment.getContext())
                    .load(driverInfoFragment.frontUrl)
                    .into(driverInfoFragment.driverInfoIdcardFront);
            Glide
                    .with(driverInfoFragment.getContext())
                    .load(driverInfoFragment.backUrl)
                    .into(driverInfoFragment.driverInfoIdcardBack);
            DriverBean bean = ((DriverInfoNewActivity) driverInfoFragment.getActivity()).driverBean;
            // idCard and phoneNumber are each written to both the old and the current property, so
            // the two start equal after a fetch.
            bean.setOldIdCard(data.getString("idCard"));
            bean.setPlateNumber(data.getString("plateNumber"));
            bean.setOldPhoneNumber(data.getString("phoneNumber"));
            bean.setPhoneNumber(data.getString("phoneNumber"));
            bean.setRealName(data.getString("realName"));
            bean.setDriverNation(data.getString("driverNation"));
            bean.setIdCard(data.getString("idCard"));
            bean.setDriverGender(data.getString("driverGender"));
            bean.setDriverBirthday(data.getString("driverBirthday"));
            bean.setDriverIdCardAddress(data.getString("driverIdCardAddress"));
            bean.setDriverIdValidityStart(data.getString("driverIdValidityStart"));
            bean.setDriverIdValidityEnd(data.getString("driverIdValidityEnd"));
            bean.setIdCardIssuingAuthority(data.getString("idCardIssuingAuthority"));
            bean.setIdCardFrontUrl(driverInfoFragment.frontUrl);
            bean.setIdCardReverseUrl(driverInfoFragment.backUrl);
            // The text views repeat the values just put into the bean, read again from data.
            driverInfoFragment.driverInfoUsername.setText(data.getString("realName"));
            driverInfoFragment.driverInfoNation.setText(data.getString("driverNation"));
            driverInfoFragment.driverInfoIdCard.setText(data.getString("idCard"));
            driverInfoFragment.driverInfoUserSex.setText(data.getString("driverGender"));
            driverInfoFragment.driverInfoUserBirthday.setText(data.getString("driverBirthday"));
            driverInfoFragment.driverInfoAddress.setText(data.getString("driverIdCardAddress"));
            driverInfoFragment.driverInfoStartTime.setText(data.getString("driverIdValidityStart"));
            driverInfoFragment.driverInfoEndTime.setText(data.getString("driverIdValidityEnd"));
            driverInfoFragment.driverInfoIssuingAuthority.setText(data.getString("idCardIssuingAuthority"));
            // The bean id and the request id both come from Constants.USERID, not from the
            // response.
            bean.setId(Constants.USERID);
            HashMap<String, Object> map = new HashMap<>();
            // The access token is read from the fragment's shared file storage under the
            // accessToken key on each fetch.
            map.put("accessToken", new SharedFileUtil(driverInfoFragment.getContext()).getData("accessToken", ""));
            map.put("id", Constants.USERID);
            // The request uses the activity as its context. Its outcome, handled in
            // DriverInfoVerifyCallback, decides whether OCR runs on the two URLs set above.
            XutilsHttp.getInstance().get(driverInfoFragment.getActivity(), URL.getInstance().DRIVER_STARNDARD, map, new DriverInfoVerifyCallback(driverInfoFragment));
        }
    }

}
