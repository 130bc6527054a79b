package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * CreateDriverOcrCallBack
 * <p>
 * A callback class for handling OCR recognition responses for driver documents.
 * </p>
 */
public class CreateDriverOcrCallBack extends XutilsHttp.OCRCallBack {

    public final CreateDriverActivity activity;
    /**
     * Document type selected by the caller; 1 and 2 match the values passed by recognizeIdCard.
     */
    public final int zjT;

    /**
     * Constructs a new {@code CreateDriverOcrCallBack}.
     *
     * @param activity the calling {@link CreateDriverActivity}
     * @param zjT      type of license document (1 for ID card, 2 for driver license)
     */
    public CreateDriverOcrCallBack(CreateDriverActivity activity, int zjT) {
        this.activity = activity;
        this.zjT = zjT;
    }

    @Override
    public void CallBack(JSONObject jsonObject) {
        // Any other zjT leaves every field unchanged.
        switch (zjT) {
            case 1: // process ID card information
                activity.driverName.setText(jsonObject.getString("name"));
                activity.idCard.setText(jsonObject.getString("idcard"));
                break;
            case 2: // process driver license information
                // Both fields are filled from the same "idcard" key of the license result.
                activity.jszNum.setText(jsonObject.getString("idcard"));
                activity.cyzgzNum.setText(jsonObject.getString("idcard"));
                activity.jszFzjg.setText(jsonObject.getString("issuingAuthority"));
                activity.tvJszSTime.setText(jsonObject.getString("beginDate"));
                activity.tvJszETime.setText(jsonObject.getString("endDate"));
                // Read back from the views, so a missing date is stored as an empty string rather
                // than null.
                activity.driverLicenseValidityStart = activity.tvJszSTime.getText().toString();
                activity.driverLicenseValidityEnd = activity.tvJszETime.getText().toString();
                activity.zjcx.setText(jsonObject.getString("quasiDriveType"));
                break;
            default:
                // No additional processing for other license types.
                break;
        }
    }

}
