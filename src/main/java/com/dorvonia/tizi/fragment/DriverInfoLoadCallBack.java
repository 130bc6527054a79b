/*
 * Fills the driving-licence page from the server's driver-info reply and then starts a second
 * request. On code "200" it keeps the front and back licence image URLs on the fragment and loads
 * both images with Glide. It writes the licence fields into the hosting DriverInfoNewActivity's
 * DriverBean and shows them in the fragment's text views. It then queries the driver-standard
 * endpoint with the stored access token and Constants.USERID, and SecondModelCallback handles that
 * reply. Any other code leaves the page unchanged.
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

public class DriverInfoLoadCallBack extends XutilsHttp.WXCallBack {
    public final DriverInfoDrivingFragment fragment;

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        //将返回的json数据传给JsonObject对象
        JSONObject resobj = ResponseParser.parseWithLog("driverInfo onSuccess result:", result, result);
        // The code is compared as text, so a numeric 200 in the JSON also matches, because
        // fastjson's getString returns the value's string form.
        String aNull = resobj.getString("code");
        if ("200".equals(aNull)) {
            JSONObject data = resobj.getJSONObject("data");
            JSONObject front = data.getJSONObject("driverLicenseFront");
            // The URLs are kept on the fragment as well as in the bean, because DriverOcrCallBack
            // later copies fragment.frontUrl and backUrl into the bean after a scan.
            fragment.frontUrl = front.getString("source");
            JSONObject back = data.getJSONObject("driverLicenseReverse");
            fragment.backUrl = back.getString("source");

            Glide.with(fragment.getContext()).load(fragment.frontUrl).into(fragment.driverInfoDrivingFront);
            Glide.with(fragment.getContext()).load(fragment.backUrl).into(fragment.driverInfoDrivingBack);
            // The cast requires DriverInfoNewActivity as the host; its driverBean is the same
            // object whose fields DriverOcrCallBack overwrites.
            DriverBean driverBean = ((DriverInfoNewActivity) fragment.getActivity()).driverBean;
            driverBean.setDriverNumber(data.getString("driverNumber"));
            driverBean.setDriverIssuingAuthority(data.getString("driverIssuingAuthority"));
            driverBean.setDriverFileNumber(data.getString("driverFileNumber"));
            driverBean.setDriverLicenseValidityStart(data.getString("driverLicenseValidityStart"));
            driverBean.setDriverLicenseValidityEnd(data.getString("driverLicenseValidityEnd"));
            driverBean.setDriverLicenseFrontUrl(fragment.frontUrl);
            driverBean.setDriverLicenseReverseUrl(fragment.backUrl);

            fragment.driverInfoUsername.setText(data.getString("realName"));
            fragment.driverInfoIdCard.setText(data.getString("driverNumber"));
            fragment.driverInfoStartTime.setText(data.getString("driverLicenseValidityStart"));
            fragment.driverInfoEndTime.setText(data.getString("driverLicenseValidityEnd"));
            // The birthday view shows the file number and the address view shows the issuing
            // authority, the same values set on the bean above.
            fragment.driverInfoUserBirthday.setText(data.getString("driverFileNumber"));
            fragment.driverInfoAddress.setText(data.getString("driverIssuingAuthority"));
            fragment.driverPlateNumber.setText(data.getString("plateNumber"));

            // 查询司机标准信息
            HashMap<String, Object> map = new HashMap<>();
            // The token is read from the app's shared file with "" as the default. The standard
            // query is sent only after the info reply came back with code "200".
            map.put("accessToken", new SharedFileUtil(fragment.getContext()).getData("accessToken", ""));
            map.put("id", Constants.USERID);
            XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().DRIVER_STARNDARD, map, new SecondModelCallback(fragment));
        }
    }

    public DriverInfoLoadCallBack(DriverInfoDrivingFragment fragment) {
        this.fragment = fragment;
    }
}
