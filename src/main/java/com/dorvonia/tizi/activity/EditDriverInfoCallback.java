/*
 * Fills the driver edit form in CreateDriverActivity from a driver-info reply. On code "200" it
 * copies text fields from the "data" object into the activity's views and keeps the phone number
 * and ID card as old values. It loads each document image with Glide, stores its source URL on the
 * activity, and passes the licence-front and ID-card-front URLs to recognizeIdCard. Optional
 * fields overwrite their views only when non-empty. The plate spinner is moved to the entry that
 * matches the returned plate. Any other code leaves the form untouched.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.net.XutilsHttp;

public class EditDriverInfoCallback extends XutilsHttp.WXCallBack {
    public final CreateDriverActivity activity;

    public EditDriverInfoCallback(CreateDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = ResponseParser.parseWithLog(
                "driverInfo onSuccess result:", result, result);

        // The code is compared as a string, so a numeric 200 in the JSON matches too, because
        // fastjson's getString turns it into "200".
        if ("200".equals(object.getString("code"))) {

            final JSONObject data = object.getJSONObject("data");
            activity.driverName.setText(data.getString("realName"));
            activity.phoneNumber.setText(data.getString("phoneNumber"));
            // The phone number and ID card are also kept in fields apart from the editable text
            // views, so the server's values stay available after the user edits the form.
            activity.oldPhoneNumber = data.getString("phoneNumber");
            activity.plateNumber.setText(data.getString("plateNumber"));
            activity.idCard.setText(data.getString("idCard"));
            activity.oldIdCard = data.getString("idCard");
            // ImageLoadUtil reads the nested "source" of the driverLicenseFront object. The next
            // line reads the same key again to keep the URL, so a missing driverLicenseFront
            // object gives null from getJSONObject and the getString call throws.
            ImageLoadUtil.loadImage(data, "driverLicenseFront", "source",
                    Glide.with(activity.getApplicationContext())).into(activity.driverLicenseFront);
            activity.driverLicenseFrontUrl = data.getJSONObject("driverLicenseFront")
                    .getString("source");
            // The licence front is passed with 2 and the ID-card front below with 1, so the two
            // recognizeIdCard calls differ only in URL and that number.
            activity.recognizeIdCard(activity.driverLicenseFrontUrl, 2);
            String driverNumber = data.getString("driverNumber");
            // Holds the driverIssuingAuthority value, which is shown in jszFzjg when non-empty.
            String driverLicenseValidityStartMin = data.getString("driverIssuingAuthority");
            String qualificationCertQuasiDriving = data.getString("qualificationCertQuasiDriving");
            // The dates are stored on the activity unconditionally. The matching views are set
            // only for non-empty values, so an empty date still overwrites the field while the
            // view keeps its earlier text.
            activity.driverLicenseValidityStart = data.getString("driverLicenseValidityStart");
            activity.driverLicenseValidityEnd = data.getString("driverLicenseValidityEnd");
            activity.driverIdValidityStart = data.getString("driverIdValidityStart");
            activity.driverIdValidityEnd = data.getString("driverIdValidityEnd");
            String cyzgzh = data.getString("qualificationCertNumber");
            activity.qualificationCertValidStart = data.getString("qualificationCertValidStart");
            activity.qualificationCertValidEnd = data.getString("qualificationCertValidEnd");

            // Each guarded setText keeps whatever the view already shows when the server sends
            // null or an empty string.
            if (!TextUtils.isEmpty(driverLicenseValidityStartMin)) {
                activity.jszFzjg.setText(driverLicenseValidityStartMin);
            }
            if (!TextUtils.isEmpty(qualificationCertQuasiDriving)) {
                activity.zjcx.setText(qualificationCertQuasiDriving);
            }
            // 身份证有效期开始时间
            if (!TextUtils.isEmpty(activity.driverIdValidityStart)) {
                activity.tvSfzSTime.setText(activity.driverIdValidityStart);
            }
            // 身份证有效期结束时间
            if (!TextUtils.isEmpty(activity.driverIdValidityEnd)) {
                activity.tvSfzETime.setText(activity.driverIdValidityEnd);
            }
            // 驾驶证有效期开始时间
            if (!TextUtils.isEmpty(activity.driverLicenseValidityStart)) {
                activity.tvJszSTime.setText(activity.driverLicenseValidityStart);
            }
            // 驾驶证有效期结束时间
            if (!TextUtils.isEmpty(activity.driverLicenseValidityEnd)) {
                activity.tvJszETime.setText(activity.driverLicenseValidityEnd);
            }
            if (!TextUtils.isEmpty(driverNumber)) {
                activity.jszNum.setText(driverNumber);
            }
            if (!TextUtils.isEmpty(cyzgzh)) {
                activity.cyzgzNum.setText(cyzgzh);
            }
            // 从业资格证有效期开始时间
            if (!TextUtils.isEmpty(activity.qualificationCertValidStart)) {
                activity.tvCyzgST.setText(activity.qualificationCertValidStart);
            }
            // 从业资格证有效期结束时间
            if (!TextUtils.isEmpty(activity.qualificationCertValidEnd)) {
                activity.tvCyzgET.setText(activity.qualificationCertValidEnd);
            }

            ImageLoadUtil.loadImage(data, "driverLicenseReverse", "source",
                    Glide.with(activity.getApplicationContext())).into(activity.driverLicenseReverse);
            activity.driverLicenseReverseUrl = data.getJSONObject("driverLicenseReverse")
                    .getString("source");

            ImageLoadUtil.loadImage(data, "idCardFront", "source",
                    Glide.with(activity.getApplicationContext())).into(activity.idCardFront);
            activity.idCardFrontUrl = data.getJSONObject("idCardFront")
                    .getString("source");
            activity.recognizeIdCard(activity.idCardFrontUrl, 1);
            ImageLoadUtil.loadImage(data, "idCardReverse", "source",
                    Glide.with(activity.getApplicationContext())).into(activity.idCardReverse);
            activity.idCardReverseUrl = data.getJSONObject("idCardReverse")
                    .getString("source");

            // 从业证
            Glide.with(activity.getApplicationContext())
                    .load(data.getString("qualificationCert"))
                    .into(activity.driverQualificationCertificate);
            // Unlike the other images, qualificationCert is read as a plain URL string rather than
            // an object with a "source" key, so it is passed straight to Glide and stored as is.
            activity.driverQualificationCertificateUrl = data.getString("qualificationCert");

            // Each index of imageList is compared with the returned plate and selected on a match.
            // With duplicate entries the last match wins, and with no match the spinner keeps its
            // current selection.
            if (!activity.imageList.isEmpty()) {
                int size = activity.imageList.size();
                for (int i = 0; i < size; i++) {
                    // 如果车牌号码相同
                    if (data.getString("plateNumber").equals(activity.imageList.get(i))) {
                        activity.plateNumber.setSelectedIndex(i);
                    }
                }
            }
        }
    }
}
