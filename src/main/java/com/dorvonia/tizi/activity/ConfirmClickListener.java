package com.dorvonia.tizi.activity;

import android.content.DialogInterface;

/**
 * Confirm button of the epidemic report's warning dialog: submits the report with the form values
 * captured when the dialog was built.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final EpidemicPreventionControlActivity activity;
    public final String phone, plateNum, driverName, doorName, idCardNum, domicilePlace, placeOrigin, temperature;

    public ConfirmClickListener(EpidemicPreventionControlActivity activity, String phone, String plateNum,
                                String driverName, String doorName, String idCardNum, String domicilePlace,
                                String placeOrigin, String temperature) {
        this.activity = activity;
        this.phone = phone;
        this.plateNum = plateNum;
        this.driverName = driverName;
        this.doorName = doorName;
        this.idCardNum = idCardNum;
        this.domicilePlace = domicilePlace;
        this.placeOrigin = placeOrigin;
        this.temperature = temperature;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitReport(phone, plateNum, driverName, doorName, idCardNum, domicilePlace, placeOrigin, temperature);
    }
}
