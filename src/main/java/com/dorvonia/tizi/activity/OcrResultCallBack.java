/*
 * Copies OCR results into the vehicle form of CreateCarActivity, with ocrType choosing which
 * fields are read. Type 3 fills either the front-side identity fields or the back-side weight
 * fields, depending on side. Type 4 fills the road number and business certificate fields. Numeric
 * values pass through the activity's nonDigitPattern before display. Each branch catches its own
 * exceptions and shows a parse-error toast, and other ocrType values do nothing.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class OcrResultCallBack extends XutilsHttp.OCRCallBack {
    public final CreateCarActivity createCarActivity;
    public final int ocrType;
    /**
     * Only the exact string "front" selects the front branch; any other value takes the weight
     * branch, and a null side throws inside the try, which ends in the error toast.
     */
    public final String side;

    public OcrResultCallBack(CreateCarActivity createCarActivity, int ocrType, String side) {
        this.createCarActivity = createCarActivity;
        this.ocrType = ocrType;
        this.side = side;
    }

    @Override
    public void CallBack(JSONObject jsonObject) {
        switch (ocrType) {
            case 3: {
                //车辆OCR识别
                try {
                    if (side.equals("front")) {
//                        第一部分
                        String vclN = jsonObject.getString("vclN");//车牌
                        String vcltype = jsonObject.getString("vcltype");//车辆类型
                        String ownerName = jsonObject.getString("ownerName");//所有人名称
                        String address = jsonObject.getString("address");//地址
                        String natureOfUsage = jsonObject.getString("natureOfUsage");//使用性质
                        String engineNo = jsonObject.getString("engine");//发动机号
                        String regTime = jsonObject.getString("regTime");//注册日期
                        String licensedateOfissue = jsonObject.getString("licensedateOfissue");//发证日期
                        String vclBrand = jsonObject.getString("vclBrand");//品牌型号
                        String vin = jsonObject.getString("vin");//车辆VIN码
                        String issuingAuthority = jsonObject.getString("issuingAuthority");//发证机构

                        LogUtil.e("解析车辆信息：vclN→" + vclN + "\n" + "ownerName→" + ownerName + "\n" + "address→" + address + "\n" +
                                "natureOfUsage→" + natureOfUsage + "\n" + "engineNo→" + engineNo + "\n" + "regTime→" + regTime + "\n" + "licensedateOfissue→" + licensedateOfissue + "\n" + "vclBrand→" + vclBrand + "\n" +
                                "vin→" + vin + "\n" + "issuingAuthority→" + issuingAuthority);

                        //识别成功
                        createCarActivity.plateNumber.setText(vclN);
                        createCarActivity.mVehicleOwner.setText(ownerName);
                        createCarActivity.mVehicleType.setText(vcltype);
                        createCarActivity.mVehicleOwnerAddress.setText(address);
                        createCarActivity.mVehicleFunction.setText(natureOfUsage);
                        createCarActivity.mVehicleEngineNumber.setText(engineNo);
                        createCarActivity.registerDate.setText(regTime);
                        createCarActivity.mVehicleIssueDate.setText(licensedateOfissue);
                        createCarActivity.mVehicleBrandModels.setText(vclBrand);
                        // VIN and issuing authority are written only into empty fields, so a value
                        // typed or set earlier is kept, while the fields above are overwritten on
                        // every result.
                        if (TextUtils.isEmpty(createCarActivity.vin.getText().toString())) {
                            createCarActivity.vin.setText(vin);
                        }
                        if (TextUtils.isEmpty(createCarActivity.carIssueOrg.getText().toString())) {
                            createCarActivity.carIssueOrg.setText(issuingAuthority);
                        }
                    } else {
//                        第二部分
                        if (TextUtils.isEmpty(jsonObject.getString("enTn"))) {
                            createCarActivity.zbzl.setText("0");
                        } else {
                            // tempText, tempValue and tempString are activity fields used as
                            // scratch holders, so after this returns they still hold the last
                            // cleaned values.
                            createCarActivity.tempText = jsonObject.getString("enTn");
                            createCarActivity.tempText = createCarActivity.nonDigitPattern.matcher(createCarActivity.tempText).replaceAll("").trim();
                            createCarActivity.zbzl.setText(createCarActivity.tempText);
                        }

                        if (TextUtils.isEmpty(jsonObject.getString("loadTon"))) {
                            createCarActivity.hdzzl.setText("0");
                        } else {
                            createCarActivity.tempValue = jsonObject.getString("loadTon");
                            createCarActivity.tempValue = createCarActivity.nonDigitPattern.matcher(createCarActivity.tempValue).replaceAll("").trim();
                            createCarActivity.hdzzl.setText(createCarActivity.tempValue);
                        }
                        if (TextUtils.isEmpty(jsonObject.getString("vclDrwTn"))) {
                            createCarActivity.zqyzl.setText("0");
                        } else {
                            createCarActivity.tempString = jsonObject.getString("vclDrwTn");
                            createCarActivity.tempString = createCarActivity.nonDigitPattern.matcher(createCarActivity.tempString).replaceAll("").trim();
                            createCarActivity.zqyzl.setText(createCarActivity.tempString);
                        }
                    }

                } catch (Exception e) {
                    ToastUtil.show(createCarActivity, "解析数据报错了");
                }
                break;
            }
            case 4: {
                try {
                    String licenseNumber = jsonObject.getString("licenseNumber");
                    // A null licenseNumber makes matcher throw, so the catch shows the error toast
                    // and businessCertificate is left unset.
                    String roadNum = createCarActivity.nonDigitPattern.matcher(licenseNumber).replaceAll("").trim();
                    createCarActivity.edtRoadNum.setText(roadNum);
                    createCarActivity.edtjyxkNum.setText(jsonObject.getString("businessCertificate"));

                } catch (Exception e) {
                    ToastUtil.show(createCarActivity, "解析数据报错了");
                }
                break;
            }
        }
    }
}
