/*
 * Fills the vehicle-certification form of CreateCarActivity from the reply to a car-info request,
 * and only for code "200". The "data" object is split into three sections kept on the activity,
 * and every later step reads from them. Those steps set text views and radio buttons, start Glide
 * image loads and fill the spinners, the chosen-location list and the goods list. Each image URL
 * is stored on the activity beside the view it is loaded into. chosenLocations and selectedGoods
 * are appended to rather than replaced.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.bean.Location;
import com.dorvonia.tizi.bean.PropertyModel;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class CreateCarAuthCallback extends XutilsHttp.WXCallBack {

    private final CreateCarActivity activity;

    public CreateCarAuthCallback(CreateCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = JSON.parseObject(result);
        String state = object.getString("code");
        if ("200".equals(state)) {
            activity.carInfoJson = object.getJSONObject("data");
            activity.drivingId = activity.carInfoJson.getString("drivingId");
            // Section names and field names cross over: businessJson holds "basicInfo", extraJson
            // holds "businessInfo" and tempJson holds "certificateInfo", and every read below
            // depends on this mapping.
            activity.businessJson = activity.carInfoJson.getJSONObject("basicInfo");
            activity.extraJson = activity.carInfoJson.getJSONObject("businessInfo");
            activity.tempJson = activity.carInfoJson.getJSONObject("certificateInfo");
            LogUtil.d("getCarAuthInfo\tbusinessInfo:" + activity.extraJson.toJSONString());
            LogUtil.d("getCarAuthInfo\tbasicInfo:" + activity.businessJson.toJSONString());
            LogUtil.d("getCarAuthInfo\tcertificateInfo:" + activity.tempJson.toJSONString());

            activity.plateNumber.setText(activity.businessJson.getString("plateNumber"));
            activity.vin.setText(activity.businessJson.getString("vin"));
            activity.registerDate.setText(activity.businessJson.getString("registerDate"));
            activity.mVehicleJyyxqDate.setText(activity.businessJson.getString("drivingLicenseEnd"));

            String loadarea = activity.extraJson.getString("loadArea");
            if (!TextUtils.isEmpty(loadarea)) {
                // loadArea is split on "-". The first part goes to loadareaFirst, and the second
                // loses its last character, so "12-34m" shows "12" and "34".
                String[] loadAreas = loadarea.split("-");
                activity.loadareaFirst.setText(loadAreas[0]);
                activity.loadareaSecond.setText(loadAreas[1].substring(0, loadAreas[1].length() - 1));
            }

            activity.vinUrl = activity.tempJson.getString("vinUrl");
            // Glide loads asynchronously, and with the application context the request follows the
            // application's lifecycle rather than this activity's.
            Glide.with(activity.getApplicationContext()).load(activity.vinUrl).into(activity.vinNo);

            // Each licence side is a nested object whose "source" field holds the URL, which is
            // stored on the activity and loaded into its image view.
            JSONObject drivingLicenseFront = activity.tempJson.getJSONObject("drivingLicenseFront");
            String drivingLicenseFrontUrl = drivingLicenseFront.getString("source");
            activity.drivingFrontUrl = drivingLicenseFrontUrl;
            Glide.with(activity.getApplicationContext()).load(drivingLicenseFrontUrl).into(activity.drivingFront);

            JSONObject drivingLicenseBack = activity.tempJson.getJSONObject("drivingLicenseReverse");
            String drivingLicenseBackUrl = drivingLicenseBack.getString("source");
            activity.drivingReverseUrl = drivingLicenseBackUrl;
            Glide.with(activity.getApplicationContext()).load(drivingLicenseBackUrl).into(activity.drivingBack);

            activity.manageUrl = activity.tempJson.getString("manageUrl");
            Glide.with(activity.getApplicationContext()).load(activity.manageUrl).into(activity.operationNo);

            activity.environmentalListingUrl = activity.tempJson.getString("environmentalProtectionListing");
            Glide.with(activity.getApplicationContext()).load(activity.environmentalListingUrl).into(activity.envProtectIv);

            activity.carFrontPictureUrl = activity.tempJson.getString("carFrontPicture");
            Glide.with(activity.getApplicationContext()).load(activity.carFrontPictureUrl).into(activity.ivCarHead);

            //政府监管登记证明
            activity.governmentFilingUrl = activity.tempJson.getString("governmentRegulatoryFilingCertificate");
            Glide.with(activity.getApplicationContext()).load(activity.governmentFilingUrl).into(activity.ivJgzm);

            activity.vehicleLeaseUrl = activity.tempJson.getString("vehicleLeaseAgreement");
            Glide.with(activity.getApplicationContext()).load(activity.vehicleLeaseUrl).into(activity.ivZlxy);
            // The flag is read only when present. A value of 1 checks rbCcckY, 0 checks rbCcckN,
            // and any other value checks neither.
            if(activity.tempJson != null && activity.tempJson.getInteger("extraLongOrExtraWide") != null) {
                activity.extraLongOrWide = activity.tempJson.getInteger("extraLongOrExtraWide");

                int extraLongOrWide = activity.extraLongOrWide;
                if (extraLongOrWide == 1) {
                    activity.rbCcckY.setChecked(true);
                } else if (extraLongOrWide == 0) {
                    activity.rbCcckN.setChecked(true);
                }
            }
            // String.format("%s", …) turns a missing field into the text "null" instead of handing
            // null to setText.
            activity.mVehicleOwner.setText(String.format("%s", activity.businessJson.getString("carOwner")));
            activity.mVehicleOwnerAddress.setText(String.format("%s", activity.businessJson.getString("ownerAddress")));
            activity.mVehicleFunction.setText(String.format("%s", activity.businessJson.getString("useCharacter")));
            activity.mVehicleEngineNumber.setText(String.format("%s", activity.businessJson.getString("engineNumber")));
            activity.mVehicleBrandModels.setText(String.format("%s", activity.businessJson.getString("carModel")));
            activity.mTvVehicleColor.setText(String.format("%s", activity.businessJson.getString("plateColor")));
            activity.energType.setText(String.format("%s", activity.businessJson.getString("energyType")));
            activity.tempValue = String.format("%s", activity.businessJson.getString("approvedLoad"));
            activity.tempString = String.format("%s", activity.businessJson.getString("tractionMass"));
            activity.tempText = String.format("%s", activity.businessJson.getString("unladenMass"));

            // Every match of nonDigitPattern is removed and the result trimmed before the three
            // mass values are shown, and the stripped strings stay on the activity.
            activity.tempValue = activity.nonDigitPattern.matcher(activity.tempValue).replaceAll("").trim();
            activity.tempString = activity.nonDigitPattern.matcher(activity.tempString).replaceAll("").trim();
            activity.tempText = activity.nonDigitPattern.matcher(activity.tempText).replaceAll("").trim();
            activity.hdzzl.setText(activity.tempValue);
            activity.zqyzl.setText(activity.tempString);
            activity.zbzl.setText(activity.tempText);

            activity.mVehicleIssueDate.setText(String.format("%s", activity.tempJson.getString("issueDate")));
            activity.carIssueOrg.setText(String.format("%s", activity.tempJson.getString("issuingAuthority")));
            activity.edtRoadNum.setText(String.format("%s", activity.tempJson.getString("manageNumber")));
            activity.edtjyxkNum.setText(String.format("%s", activity.tempJson.getString("transportOptNumber")));
            activity.tvDlysSTime.setText(String.format("%s", activity.tempJson.getString("manageStart")));
            activity.tvDlysETime.setText(String.format("%s", activity.tempJson.getString("manageEnd")));
            activity.tvZlxySTime.setText(String.format("%s", activity.tempJson.getString("vehicleLeaseAgreementStart")));
            activity.tvZlxyETime.setText(String.format("%s", activity.tempJson.getString("vehicleLeaseAgreementEnd")));

            // A missing isDumpTruck makes getInteger return null, which throws when unboxed for
            // the comparison. The catch then applies the same not-a-dump-truck state as any value
            // other than 1: llCarzx hidden and rgFzx checked.
            try {
                activity.isDumpTruck = activity.businessJson.getInteger("isDumpTruck");
                // Only a dump truck shows llCarzx and loads rolloverVehiclesUrl into ivCarzx.
                if (activity.isDumpTruck == 1) {
                    activity.isDumpTruck = 0x1;
                    activity.llCarzx.setVisibility(View.VISIBLE);
                    activity.rolloverVehiclesUrl = String.format("%s", activity.businessJson.getString("rolloverVehiclesUrl"));
                    Glide.with(activity.getApplicationContext()).load(activity.rolloverVehiclesUrl).into(activity.ivCarzx);
                    activity.rbZxc.setChecked(true);
                } else {
                    activity.isDumpTruck = 0x0;
                    activity.llCarzx.setVisibility(View.GONE);
                    activity.rgFzx.setChecked(true);
                }
            } catch (Exception e) {
                activity.isDumpTruck = 0x0;
                activity.llCarzx.setVisibility(View.GONE);
                activity.rgFzx.setChecked(true);
            }
            //获取车辆小类
            for (int i = 0; i < activity.vehicleModels.size(); i++) {
                // The loop does not stop on a match, so if several models share the code the last
                // one's value and index win. vehicleModels must already be filled, or nothing is
                // selected.
                if (activity.extraJson.getString("vehicleClassSecond") != null && activity.extraJson.getString("vehicleClassSecond").equals(activity.vehicleModels.get(i).getCode())) {
                    activity.vehicleClassSecond.setTextInternal(activity.vehicleModels.get(i).getValue());
                    activity.vehicleClassSecond.setSelectedIndex(i);
                }
            }

            //获取物权代码
            String property = activity.extraJson.getString("property");
            // An empty property shows a fixed default label, and propertyCode is left as it was.
            if (TextUtils.isEmpty(property)) {
                activity.propertySpinner.setTextInternal("集团配送");
            } else {
                String value = "";
                // If several models match, the last title is kept. If none matches, the raw code
                // is both stored as propertyCode and shown.
                for (PropertyModel model : activity.propertyModels) {
                    if (property.equals(model.getPropertyCode())) {
                        value = model.getPropertyTitle();
                        activity.propertyCode = model.getPropertyCode();
                    }
                }
                if (TextUtils.isEmpty(value)) {
                    activity.propertyCode = property;
                    activity.propertySpinner.setTextInternal(property);
                } else {
                    activity.propertySpinner.setTextInternal(value);
                }
            }

            //获取定位点
            List<String> list1 = JSON.parseArray(activity.extraJson.getString("carrierDirection"),String.class);
            if (list1 != null && list1.size() != 0) {
                String[] location;
                try {
                    for (String l : list1) {
                        location = l.split("\\}");
                        for (String loc : location) {
                            activity.chosenLocations.add(JSON.parseObject(loc + "}", Location.class));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.carryAdapter.notifyDataSetChanged();
            }

            String acStr = activity.extraJson.getString("acceptanceGoods");
            if (!TextUtils.isEmpty(acStr)) {
                List<String> acList = JSON.parseArray(acStr, String.class);
                if (acList != null && !acList.isEmpty()) {
                    // The text is rebuilt from the whole selectedGoods list, including anything it
                    // held before. ["sand","coal"] shows as "sand coal " with a trailing space.
                    activity.selectedGoods.addAll(acList);
                    StringBuilder builder = new StringBuilder();
                    for (String str : activity.selectedGoods) {
                        builder.append(str).append(" ");
                    }
                    activity.acceptanceGoods.setText(builder.toString());
                }
            }

            activity.mTvVehicleColor.setText(String.format("%s", activity.businessJson.getString("plateColor")));
            activity.mVehicleType.setText(String.format("%s", activity.businessJson.getString("vehicleType")));
        }
    }
}
