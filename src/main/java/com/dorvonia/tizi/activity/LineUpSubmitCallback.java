/*
 * Handles the first step of a line-up submit and sends the actual line-up request when the vehicle
 * data is complete. The response code is uploaded as a log first. On code 0, the activity's
 * business object is checked for carrier direction, property and accepted goods, and each missing
 * one stops with a prompt. Otherwise a submit JSON is built from the business object, the user
 * singleton, the plate number and the owner fields. It is sent to SALE_LINE_UP with a
 * LineUpCallback, unless the plate and the stored transportMode redirect to editing the vehicle
 * info.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Location;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class LineUpSubmitCallback extends XutilsHttp.WXCallBack {
    public final LineUpActivity lineUpActivity;

    public LineUpSubmitCallback(LineUpActivity lineUpActivity) {
        this.lineUpActivity = lineUpActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        // The log upload runs before any branching, so every response, successful or not, is
        // uploaded with its code.
        LineUpActivity.uploadLineUpLog(lineUpActivity, jsonObject.getString("code"), jsonObject.toJSONString());
        if (jsonObject.getInteger("code") == 0) {
            // Direction counts as missing when the list is null or empty, or when the province,
            // city and county codes are all empty. One non-empty code is enough to pass.
            if (lineUpActivity.carBusinessVo.getCarrierDirection() == null || lineUpActivity.carBusinessVo.getCarrierDirection().isEmpty() || (TextUtils.isEmpty(lineUpActivity.carBusinessVo.getProvinceCode()) && TextUtils.isEmpty(lineUpActivity.carBusinessVo.getCityCode()) && TextUtils.isEmpty(lineUpActivity.carBusinessVo.getCountyCode()))) {
                ToastUtil.show(lineUpActivity, "请补充承运方向信息");
            } else if (lineUpActivity.carBusinessVo.getProperty() == null || lineUpActivity.carBusinessVo.getProperty().isEmpty()) {
                ToastUtil.show(lineUpActivity, "请补充业务属性信息");
            } else if (lineUpActivity.carBusinessVo.getAcceptanceGoods() == null || lineUpActivity.carBusinessVo.getAcceptanceGoods().isEmpty()) {
                ToastUtil.show(lineUpActivity, "请补充承运货物信息");
            } else {
                JSONObject submitJson = new JSONObject();
                StringBuilder carrierDirectionStr = new StringBuilder();
                List<String> lines = new ArrayList<>();
                List<String> strings = lineUpActivity.carBusinessVo.getCarrierDirection();
                List<Location> bdLocations = new ArrayList<>();
                try {
                    Location location;
                    for (String str : strings) {
                        // Each stored direction string may hold several JSON objects back to back.
                        // Splitting on "}" and appending it again restores each object, e.g.
                        // "{a}{b}" splits into "{a" and "{b", which are parsed as {a} and {b}.
                        // This requires objects without nested braces.
                        String[] strA = str.split("\\}");
                        int length = strA.length;
                        for (int i = 0; i < length; i++) {
                            location = JSON.parseObject(strA[i] + "}", Location.class);
                            bdLocations.add(location);
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure aborts the submit with the same prompt used for missing
                    // carrier direction.
                    e.printStackTrace();
                    ToastUtil.show(lineUpActivity, "请补充承运方向信息");
                    return;
                }
                if (bdLocations.size() > 0) {
                    // Takes every parsed location, in order. Names are joined
                    // with commas and no trailing comma, e.g. "A,B".
                    for (int i = 0; i < bdLocations.size(); i++) {
                        Location location = bdLocations.get(i);
                        String str2 = location.getDirectionName();
                        int l = bdLocations.size() - 1;
                        carrierDirectionStr.append(str2);
                        if (i != l) {
                            carrierDirectionStr.append(",");
                        }
                        // Each location with a province code adds one lineCode entry made of the
                        // province, then the city and county when non-blank, comma-joined, e.g.
                        // "P,C,D" or just "P". A location without a province contributes only its
                        // name.
                        String provinceCode = location.getProvinceCode();
                        String cityCode = location.getCityCode();
                        String countyCode = location.getCountyCode();
                        if (!TextUtils.isEmpty(provinceCode)) {
                            StringBuilder stringBuilder = new StringBuilder(provinceCode);
                            if (!TextUtils.isEmpty(cityCode.trim())) {
                                stringBuilder.append(",")
                                        .append(cityCode);
                            }
                            if (!TextUtils.isEmpty(countyCode.trim())) {
                                stringBuilder.append(",")
                                        .append(countyCode);
                            }
                            lines.add(stringBuilder.toString());
                        }
                    }
                }
                // lineCode is sent as a list, while carrierDirection and transportGoods are sent
                // as single comma-joined strings.
                submitJson.put("lineCode", lines);
                submitJson.put("carrierDirection", carrierDirectionStr.toString());
                submitJson.put("carrierUnit", lineUpActivity.carBusinessVo.getCarrierUnit());
                submitJson.put("cityCode", lineUpActivity.carBusinessVo.getCityCode());
                submitJson.put("countyCode", lineUpActivity.carBusinessVo.getCountyCode());
                submitJson.put("property", lineUpActivity.carBusinessVo.getProperty());
                submitJson.put("driverName", User.getInstance().getName());
                submitJson.put("driverPhone", User.getInstance().getPhoneNumber());
                submitJson.put("environmentalProtectionStandard", lineUpActivity.carBusinessVo.getEnvironmentalProtectionStandard());
                submitJson.put("loadRange", lineUpActivity.carBusinessVo.getLoadArea());
                submitJson.put("plateNumber", Constants.CAR_PLATENUMBER);
                submitJson.put("provinceCode", lineUpActivity.carBusinessVo.getProvinceCode());
                List<String> goodslists = lineUpActivity.carBusinessVo.getAcceptanceGoods();
                StringBuilder transPortGood1 = new StringBuilder();
                // A comma is added after every goods name and the last one is then cut off, e.g.
                // [A, B] builds "A,B," and sends "A,B". An empty list sends an empty string.
                for (int i = 0; i < goodslists.size(); i++) {
                    transPortGood1.append(goodslists.get(i))
                            .append(',');
                }
                submitJson.put("transportGoods", transPortGood1.length() == 0 ? "" : transPortGood1.toString().substring(0, transPortGood1.toString().length() - 1));
                // A first accepted good of "副产品" forces type "2". In every other case the business
                // object's line-up type is used.
                if (!lineUpActivity.carBusinessVo.getAcceptanceGoods().isEmpty() && lineUpActivity.carBusinessVo.getAcceptanceGoods().get(0).equals("副产品")) {
                    submitJson.put("type", "2");
                } else {
                    submitJson.put("type", lineUpActivity.carBusinessVo.getLineUpType());
                }
                submitJson.put("vehicleLoad", lineUpActivity.carBusinessVo.getVehicleLoad());
                submitJson.put("vehicleLong", lineUpActivity.carBusinessVo.getVehicleLong());
                submitJson.put("vehicleModelFirst", lineUpActivity.carBusinessVo.getVehicleClassFirst());
                submitJson.put("vehicleModelSecond", lineUpActivity.carBusinessVo.getVehicleClassSecond());
                submitJson.put("driverIdCard", User.getInstance().getIdCard());
                submitJson.put("vehicleOwnerName", lineUpActivity.ownerName);
                submitJson.put("vehicleOwnerPhone", lineUpActivity.ownerPhone);
                // Each accepted goods name is matched against every cargo entry that
                // CargoGoodsCallback loaded. The matching dict values go into a set, so a code
                // matched twice is sent once. A name with no cargo entry adds nothing.
                HashSet<String> alldGoodsCode = new HashSet<>();
                LogUtil.d("getTransGoodsCode carBussinessVo.getAcceptanceGoods size:" + lineUpActivity.carBusinessVo.getAcceptanceGoods().size());
                LogUtil.d("getTransGoodsCode allGoodsModelList size:" + lineUpActivity.cargoSelectInfos.size());
                for (String model : lineUpActivity.carBusinessVo.getAcceptanceGoods()) {
                    for (int index = 0; index < lineUpActivity.cargoSelectInfos.size(); index++) {
                        if (model.equals(lineUpActivity.cargoSelectInfos.get(index).getCargoName())) {
                            alldGoodsCode.add(lineUpActivity.cargoSelectInfos.get(index).getDictValue());
                        }
                    }
                }
                // HashSet order is unspecified, so the order of the codes in the string need not
                // follow the goods order.
                StringBuilder transPortGood = new StringBuilder();
                for (String word : alldGoodsCode) {
                    if (transPortGood.length() > 0) {
                        transPortGood.append(",");
                    }
                    transPortGood.append(word);
                }
                String carNumber = transPortGood.toString();
                submitJson.put("transportGoodsCode", carNumber);
                // transportMode is read from shared storage, defaults to "0", and is kept on the
                // activity.
                lineUpActivity.lineUpStatus = new SharedFileUtil(lineUpActivity).getData("transportMode", "0");
                int tips;
                // In mode "0", an 8-character plate that does not contain "蓝" gets a toast and is
                // sent to editing instead of being submitted.
                if (!TextUtils.isEmpty(Constants.CAR_PLATENUMBER) && Constants.CAR_PLATENUMBER.length() == 8 && !Constants.CAR_PLATENUMBER.contains("蓝") && lineUpActivity.lineUpStatus.equals("0")) {
                    tips = R.string.tram_lineup;
                    ToastUtil.show(lineUpActivity, tips);
                    LineUpEditInformationActivity.startEdit(lineUpActivity, lineUpActivity.carBusinessVo);
                } else if (!TextUtils.isEmpty(Constants.CAR_PLATENUMBER) && lineUpActivity.lineUpStatus.equals("2") && !(Constants.CAR_PLATENUMBER.length() == 8 && !Constants.CAR_PLATENUMBER.contains("蓝"))) {
                    tips = R.string.oilcar_lineup;
                    ToastUtil.show(lineUpActivity, tips);
                    LineUpEditInformationActivity.startEdit(lineUpActivity, lineUpActivity.carBusinessVo);
                } else {
                    // Reached only when neither redirect applies, which includes every mode other
                    // than "0" or "2". An empty plate number always ends here.
                    XutilsHttp.getInstance().upLoadJson(lineUpActivity, URL.getInstance().SALE_LINE_UP, submitJson, new LineUpCallback(lineUpActivity));
                }
            }
        } else {
            ToastUtil.show(lineUpActivity.getApplicationContext(), jsonObject.getString("msg"));
        }
    }
}
