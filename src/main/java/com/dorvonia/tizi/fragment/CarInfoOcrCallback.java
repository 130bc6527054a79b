/*
 * Copies a vehicle license OCR result into the host CarInfoNewActivity's CarEdit and into the car
 * form's ten text views, but only when the callback was built with type 3. The OCR keys differ
 * from the server's field names. Each value is read once into a local, then written to both the
 * bean and the matching view.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.bean.CarEdit;
import com.dorvonia.tizi.net.XutilsHttp;

public class CarInfoOcrCallback extends XutilsHttp.OCRCallBack {

    public final CarInfoFragment carInfoFragment;
    public final int ocrType;

    public CarInfoOcrCallback(CarInfoFragment carInfoFragment, int id) {
        this.carInfoFragment = carInfoFragment;
        this.ocrType = id;
    }

    @Override
    public void CallBack(JSONObject object) {
        // Any other ocrType leaves the bean and the form untouched. 3 is the type
        // CarInfoVerifyCallback passes to recognizeOcr for the front side.
        if (ocrType == 3) {
            CarEdit carEdit = ((CarInfoNewActivity) carInfoFragment.getActivity()).carEdit;
            // A key missing from the OCR result yields null, which is written to the bean and the
            // view alike.
            String owner = object.getString("ownerName");
            String engineNumber = object.getString("engine");
            String useCharacter = object.getString("natureOfUsage");
            String carModel = object.getString("vclBrand");
            String vin = object.getString("vin");
            String address = object.getString("address");
            String plateNumber = object.getString("vclN");
            String issueDate = object.getString("licensedateOfissue");
            String vehicleType = object.getString("vcltype");
            String registerDate = object.getString("regTime");
            carEdit.setCarOwner(owner);
            carEdit.setEngineNumber(engineNumber);
            carEdit.setUseCharacter(useCharacter);
            carEdit.setCarModel(carModel);
            carEdit.setVin(vin);
            carEdit.setOwnerAddress(address);
            carEdit.setPlateNumber(plateNumber);
            carEdit.setIssueDate(issueDate);
            carEdit.setVehicleType(vehicleType);
            carEdit.setRegisterDate(registerDate);
            // The front URL comes from the fragment's phone field, not from the OCR result. It is
            // the same field CarInfoVerifyCallback passed to recognizeOcr.
            carEdit.setDrivingLicenseFrontUrl(carInfoFragment.phone);
            carInfoFragment.carInfo_licenseNumber.setText(plateNumber);
            carInfoFragment.carInfo_vehicleType.setText(vehicleType);
            carInfoFragment.carInfo_owner.setText(owner);
            carInfoFragment.carInfo_UsingProperties.setText(useCharacter);
            carInfoFragment.carInfo_brandModel.setText(carModel);
            carInfoFragment.carInfo_identification.setText(vin);
            carInfoFragment.carInfo_engineNumber.setText(engineNumber);
            carInfoFragment.carInfo_registrationDate.setText(registerDate);
            carInfoFragment.carInfo_openingDate.setText(issueDate);
            carInfoFragment.carInfo_address.setText(address);
        }
    }

}
