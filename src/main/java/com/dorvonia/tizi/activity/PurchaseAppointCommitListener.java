package com.dorvonia.tizi.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AESEncryptionUtils;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import org.xutils.common.util.LogUtil;

/**
 * PurchaseAppointCommitListener
 * <p>
 * A click listener for committing the purchase appointment. It collects all necessary information,
 * encrypts the data, and sends it for processing.
 * </p>
 */
public class PurchaseAppointCommitListener implements AppDialog.OnClickListener {

    public final PurchaseAppointActivity activity;
    public final PurchaseAppointEnter enter;

    /**
     * Constructs a new {@code PurchaseAppointCommitListener}.
     *
     * @param activity the calling {@link PurchaseAppointActivity}
     * @param enter    the {@link PurchaseAppointEnter} containing appointment details
     */
    public PurchaseAppointCommitListener(PurchaseAppointActivity activity, PurchaseAppointEnter enter) {
        // Appointment slot chosen by the user; its id, date and times are sent unchanged.
        this.activity = activity;
        this.enter = enter;
    }

    @Override
    public void onCommitClickListener(View view) {
        // Retrieve appointment details from the enter object
        String bespeakId = enter.getId();
        String bespeakDate = enter.getBespeakDate();
        String startTime = enter.getStartTime();
        String endTime = enter.getEndTime();

        // If the check fails, exit early
        if (activity.checkPlateNumber(activity)) return;

        // Construct the request parameters
        JSONObject param = new JSONObject();
        param.put("id", bespeakId);
        // Goods name and car type come from the activity, the slot data from enter.
        param.put("goodsName", activity.goodsName);
        param.put("warehouseName", enter.getWarehouseName());
        param.put("carType", activity.carType);
        param.put("bespeakDate", bespeakDate);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        // Person and plate come from the User singleton, not from the appointment.
        param.put("bespeakPerson", User.getInstance().getPhoneNumber());
        param.put("waybillNo", activity.waybillNum);
        param.put("plateNumber", User.getInstance().getPlateNumber());

        // Encrypt the parameter JSON string
        AESEncryptionUtils utils = new AESEncryptionUtils(
                AESEncryptionUtils.cg_yy_iv,
                AESEncryptionUtils.cg_yy_key);
        // The whole JSON string is encrypted and sent as one string, not as form fields.
        try {
            String methodCode = param.toJSONString();
            String str = utils.encrypt(methodCode);
            LogUtil.d("data:" + param.toJSONString() + "\njm:" + str);
            // Send the encrypted data using XutilsHttp
            XutilsHttp.getInstance().upLoadJmStr(activity, URL.getInstance().CGYY_ENTER_V2, str,
                    new PurchaseAppointCallback(activity));
        } catch (Exception e) {
            // Failures are only printed; the user gets no feedback and no request is sent.
            e.printStackTrace();
        }
    }
}
