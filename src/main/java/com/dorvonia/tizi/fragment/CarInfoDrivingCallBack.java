/*
 * Handles the driving-licence reply for CarInfoDrivingFragment. On a "200" code it loads the
 * licence back image, or a bundled placeholder, then copies the values into the CarEdit held by
 * the host CarInfoNewActivity. It shows those values in the fragment's views and finally calls
 * loadCarStandard. The activity's CarEdit is the shared state: this reply writes it, and the views
 * are read back from it.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.bean.CarEdit;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

/**
 * 车辆信息行驶证回调
 */
public class CarInfoDrivingCallBack extends XutilsHttp.WXCallBack {
    public final CarInfoDrivingFragment fragment;
    public CarInfoDrivingCallBack(CarInfoDrivingFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // Any exception, from parsing to a missing nested object, lands in the catch below. The
        // views and CarEdit may then be left partly filled, and loadCarStandard is skipped.
        try {
            LogUtil.i("carinfo onSuccess result:" + result);
            JSONObject response = JSON.parseObject(result);
            // fastjson's getString turns a numeric code into text, so both 200 and "200" match
            // here.
            if ("200".equals(response.getString("code"))) {
                JSONObject responseBody = response.getJSONObject("data");
                JSONObject basicInfo = responseBody.getJSONObject("basicInfo");
                // plateNumber receives the source URL of the licence back image, read from
                // certificateInfo.drivingLicenseReverse.
                fragment.plateNumber = responseBody.getJSONObject("certificateInfo")
                        .getJSONObject("drivingLicenseReverse").getString("source");

                // An empty string shows the xsz_back placeholder. An absent source gives null, and
                // isEmpty then throws into the catch.
                if (!fragment.plateNumber.isEmpty()) {
                    Glide.with(fragment.getContext())
                            .load(fragment.plateNumber)
                            .into(fragment.id_businessCertificate);
                } else {
                    Glide.with(fragment.getContext())
                            .load(R.mipmap.xsz_back)
                            .into(fragment.id_businessCertificate);
                }

                // The host activity must be a CarInfoNewActivity, or the cast throws. Its carEdit
                // is updated in place.
                final CarEdit carEdit = ((CarInfoNewActivity) fragment.getActivity()).carEdit;
                carEdit.setApprovedPassengerCapacity(
                        basicInfo.getString("approvedPassengerCapacity"));
                carEdit.setApprovedLoad(
                        basicInfo.getString("approvedLoad"));
                carEdit.setDrivingFileNumber(
                        basicInfo.getString("drivingFileNumber"));
                carEdit.setGrossMass(
                        basicInfo.getString("grossMass"));
                carEdit.setDrivingInspectionRecord(
                        basicInfo.getString("drivingInspectionRecord"));
                carEdit.setOverallDimension(
                        basicInfo.getString("overallDimension"));
                carEdit.setTractionMass(
                        basicInfo.getString("tractionMass"));
                carEdit.setUnladenMass(
                        basicInfo.getString("unladenMass"));
                carEdit.setTopManageNumber(
                        responseBody.getJSONObject("certificateInfo")
                                .getString("topManageNumber"));
                carEdit.setManageUrl(
                        responseBody.getJSONObject("certificateInfo")
                                .getString("manageUrl"));
                carEdit.setDrivingLicenseReverseUrl(fragment.plateNumber);

                // The views are filled from carEdit after every setter has run, so what is shown
                // matches what the activity holds.
                fragment.approvedPassengerCapacity.setText(carEdit.getApprovedPassengerCapacity());
                fragment.approvedLoad.setText(carEdit.getApprovedLoad());
                fragment.fileNumber.setText(carEdit.getDrivingFileNumber());
                fragment.grossMass.setText(carEdit.getGrossMass());
                fragment.drivingInspectionRecord.setText(carEdit.getDrivingInspectionRecord());
                fragment.overallDimension.setText(carEdit.getOverallDimension());
                fragment.tractionMass.setText(carEdit.getTractionMass());
                fragment.unladenMass.setText(carEdit.getUnladenMass());
                // loadCarStandard runs only after a 200 reply has been parsed without an
                // exception.
                CarInfoDrivingFragment.loadCarStandard(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
