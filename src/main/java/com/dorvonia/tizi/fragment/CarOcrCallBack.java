/*
 * Copies the fields of a recognition result into the car form when built with type 3: each of
 * eight values read from the JSON result is written both into the host activity's CarEdit model
 * and into the matching text view of the CarInfoDrivingFragment. Any other type value makes the
 * callback do nothing.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.bean.CarEdit;
import com.dorvonia.tizi.net.XutilsHttp;

public class CarOcrCallBack extends XutilsHttp.OCRCallBack {
    public final int type;
    public final CarInfoDrivingFragment fragment;

    @Override
    public void CallBack(JSONObject result) {
        // Only type 3 is handled; any other value leaves both the model and the views unchanged.
        if (type == 3) {
            // Requires the fragment to be attached to a CarInfoNewActivity, whose carEdit is the
            // model that the setters below fill in.
            CarEdit carEdit = ((CarInfoNewActivity) fragment.getActivity()).carEdit;
            // fastjson getString returns null for a missing key, and such nulls are passed on
            // unchanged to both the model and the views.
            String passengers = result.getString("passengers");
            String approveTon = result.getString("approveTon");
            String recordId = result.getString("recordId");
            String enTn = result.getString("enTn");
            String loadTon = result.getString("loadTon");
            String overallDimen = result.getString("overallDimen");
            String vclDrwTn = result.getString("vclDrwTn");
            String inspectionRecord = result.getString("inspectionRecord");

            carEdit.setApprovedPassengerCapacity(passengers);
            carEdit.setGrossMass(approveTon);
            carEdit.setDrivingFileNumber(recordId);
            carEdit.setUnladenMass(enTn);
            carEdit.setApprovedLoad(loadTon);
            carEdit.setOverallDimension(overallDimen);
            carEdit.setTractionMass(vclDrwTn);
            carEdit.setDrivingInspectionRecord(inspectionRecord);
            // plateNumber holds the uploaded back-image URL set by CarImageUploadCallBack, so it
            // is stored as the reverse URL.
            carEdit.setDrivingLicenseReverseUrl(fragment.plateNumber);

            // The views get the same strings as the model, so the form shows exactly what was
            // stored.
            fragment.approvedPassengerCapacity.setText(passengers);
            fragment.approvedLoad.setText(loadTon);
            fragment.fileNumber.setText(recordId);
            fragment.grossMass.setText(approveTon);
            fragment.drivingInspectionRecord.setText(inspectionRecord);
            fragment.overallDimension.setText(overallDimen);
            fragment.tractionMass.setText(vclDrwTn);
            fragment.unladenMass.setText(enTn);
        }
    }

    public CarOcrCallBack(CarInfoDrivingFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }
}
