/*
 * Handles the reply to a car information fetch. On code 200 it fills the car form's text views and
 * license image from data.basicInfo and data.certificateInfo, and copies many more fields into the
 * host CarInfoNewActivity's shared CarEdit. It also hands businessInfo to that activity, sets the
 * vehicle tag flag on its otherFragment, and then calls CarInfoFragment.loadCarStandard. On any
 * other code it shows the default license image and the server's msg. The URL kept here in the
 * fragment's phone field is read later by CarInfoVerifyCallback and CarInfoOcrCallback.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.bean.CarEdit;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class CarInfoFetchCallback extends XutilsHttp.WXCallBack {

    public final CarInfoFragment carInfoFragment;

    public CarInfoFetchCallback(CarInfoFragment carInfoFragment) {
        this.carInfoFragment = carInfoFragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultData;
        // Any exception from parsing, casting or filling the views is printed and, while the
        // fragment is attached, a failure message is toasted. A partial response can still leave
        // the form half filled.
        try {
            LogUtil.i("carinfo onSuccess result:" + result);
            resultData = JSON.parseObject(result);
            // The code is read with getString, so a numeric 200 and a text "200" both match. Any
            // other value, including a missing code, which gives null, takes the else branch.
            if ("200".equals(resultData.getString("code"))) {
                JSONObject data = resultData.getJSONObject("data");
                JSONObject basicInfo = data.getJSONObject("basicInfo");
                // phone receives the drivingLicenseFront source URL. A missing certificateInfo or
                // drivingLicenseFront throws here. A missing source makes isEmpty throw on the
                // next line. Both cases end in the catch.
                carInfoFragment.phone = data.getJSONObject("certificateInfo").getJSONObject("drivingLicenseFront").getString("source");
                // An empty source shows the bundled default front image; otherwise Glide loads the
                // URL into the same image view.
                if (carInfoFragment.phone.isEmpty()) {
                    Glide
                            .with(carInfoFragment.getContext()).load(R.mipmap.idcard_front_default)
                            .into(carInfoFragment.image);
                } else {
                    Glide
                            .with(carInfoFragment.getContext())
                            .load(carInfoFragment.phone)
                            .into(carInfoFragment.image);
                }
                // Eight of the ten visible fields come from basicInfo. The register and issue
                // dates come from certificateInfo.
                carInfoFragment.carInfo_licenseNumber.setText(basicInfo.getString("plateNumber"));
                carInfoFragment.carInfo_vehicleType.setText(basicInfo.getString("vehicleType"));
                carInfoFragment.carInfo_owner.setText(basicInfo.getString("carOwner"));
                carInfoFragment.carInfo_UsingProperties.setText(basicInfo.getString("useCharacter"));
                carInfoFragment.carInfo_brandModel.setText(basicInfo.getString("carModel"));
                carInfoFragment.carInfo_identification.setText(basicInfo.getString("vin"));
                carInfoFragment.carInfo_engineNumber.setText(basicInfo.getString("engineNumber"));
                carInfoFragment.carInfo_registrationDate.setText(data.getJSONObject("certificateInfo").getString("registerDate"));
                carInfoFragment.carInfo_openingDate.setText(data.getJSONObject("certificateInfo").getString("issueDate"));
                carInfoFragment.carInfo_address.setText(basicInfo.getString("ownerAddress"));
                // The host activity must be a CarInfoNewActivity, or the cast throws into the
                // catch. Its carEdit is the same object CarInfoOcrCallback writes to.
                CarEdit carEdit = ((CarInfoNewActivity) carInfoFragment.getActivity()).carEdit;
                carEdit.setDrivingId(data.getString("drivingId"));
                //=========extra start===============
                carEdit.setVinUrl(data.getJSONObject("certificateInfo").getString("vinUrl"));
                LogUtil.i("engineUrl engineUrl:" + data.getJSONObject("certificateInfo").getString("engineUrl"));
                carEdit.setEngineUrl(data.getJSONObject("certificateInfo").getString("engineUrl"));
                carEdit.setCarLoad(data.getJSONObject("basicInfo").getString("carLoad"));
                carEdit.setCarriageLong(data.getJSONObject("basicInfo").getString("carLength"));
                carEdit.setCarriageWide(data.getJSONObject("basicInfo").getString("carWide"));
                carEdit.setUnloadingWay(data.getJSONObject("basicInfo").getString("unloadingWay"));//卸料方式
                carEdit.setTopManageNumber(data.getJSONObject("certificateInfo").getString("topManageNumber"));
                carEdit.setAxleNumber(data.getJSONObject("basicInfo").getInteger("axleNumber"));
                carEdit.setPlateColor(data.getJSONObject("basicInfo").getString("plateColor"));
                carEdit.setIssuingAuthority(data.getJSONObject("certificateInfo").getString("issuingAuthority"));
                carEdit.setManageNumber(data.getJSONObject("certificateInfo").getString("manageNumber"));
                carEdit.setManageUrl(data.getJSONObject("certificateInfo").getString("manageUrl"));
                carEdit.setApprovedPassengerCapacity(basicInfo.getString("approvedPassengerCapacity"));   //准乘人数
                carEdit.setApprovedLoad(basicInfo.getString("approvedLoad"));                   //准载质量
                carEdit.setDrivingFileNumber(basicInfo.getString("drivingFileNumber"));         //档案编号
                carEdit.setGrossMass(basicInfo.getString("grossMass"));                         //总质量
                carEdit.setDrivingInspectionRecord(basicInfo.getString("drivingInspectionRecord")); //检验记录
                carEdit.setOverallDimension(basicInfo.getString("overallDimension"));           //外廓尺寸
                carEdit.setTractionMass(basicInfo.getString("tractionMass"));                   //牵引质量
                carEdit.setUnladenMass(basicInfo.getString("unladenMass"));                     //整车质量


                // The reverse image URL is stored but not shown here. The front URL stored next is
                // the same value loaded into the image view above.
                carEdit.setDrivingLicenseReverseUrl(data.getJSONObject("certificateInfo").getJSONObject("drivingLicenseReverse").getString("source"));
                carEdit.setDrivingLicenseFrontUrl(carInfoFragment.phone);
                ((CarInfoNewActivity) carInfoFragment.getActivity()).jsonData = data.getJSONObject("businessInfo");

                //=========extra end===============
                boolean isShow = data.getJSONObject("certificateInfo").getInteger("vehicleTag") == -1;

                // vehicleTag is read twice, once for the comparison with -1 and once for this
                // setter. If it is missing, that comparison unboxes null and throws into the catch
                // before this line, leaving carEdit partly filled.
                carEdit.setVehicleTag(data.getJSONObject("certificateInfo").getInteger("vehicleTag"));

                LogUtil.i("vehicleTag isShow" + isShow);
                // Both branches pass false to updateAffiliatedTab. Only the flag given to
                // otherFragment.updateVehicleTag differs: it is true exactly when vehicleTag is
                // -1.
                if (isShow) {
                    ((CarInfoNewActivity) carInfoFragment.getActivity()).updateAffiliatedTab(false);
                    ((CarInfoNewActivity) carInfoFragment.getActivity()).otherFragment.updateVehicleTag(true);
                } else {
                    ((CarInfoNewActivity) carInfoFragment.getActivity()).updateAffiliatedTab(false);
                    ((CarInfoNewActivity) carInfoFragment.getActivity()).otherFragment.updateVehicleTag(false);
                }
                // Reached only on the 200 path, after every field above has been set.
                CarInfoFragment.loadCarStandard(carInfoFragment);
            } else {
                // A non-200 reply resets the image to the default and shows the server's msg. The
                // form fields keep whatever they held.
                Glide
                        .with(carInfoFragment.getContext()).load(R.mipmap.idcard_front_default)
                        .into(carInfoFragment.image);
                ToastUtil.show(carInfoFragment.getContext(), resultData.getString("msg"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // getContext is checked only here, since the fragment may no longer be attached when a
            // failure arrives. The 200 and non-200 paths call getContext without this check.
            if (carInfoFragment.getContext() != null) {
                ToastUtil.show(carInfoFragment.getContext(), "车辆信息加载失败");
            }
        }
    }

}
