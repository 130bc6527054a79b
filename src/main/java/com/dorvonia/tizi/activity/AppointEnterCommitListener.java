/*
 * Commit handler of a dialog that asks the server to move a purchase appointment to another entry.
 * It takes oldId, the waybill and the waybill number from PurchaseAppointActivity, the new entry
 * from the PurchaseAppointEnter it was built with, and the phone and plate from the User
 * singleton. It posts them to ALERT_PURCHASE_ENTER, and PurchaseAppointAlterCallback handles the
 * reply.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import app.compat.MapBuilder;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.HashMap;

public class AppointEnterCommitListener implements AppDialog.OnClickListener {
    public final PurchaseAppointActivity activity;
    public final PurchaseAppointEnter enter;


    public AppointEnterCommitListener(PurchaseAppointActivity paramPurchaseAppointActivity, PurchaseAppointEnter paramPurchaseAppointEnter) {
        this.activity = paramPurchaseAppointActivity;
        this.enter = paramPurchaseAppointEnter;
    }


    @Override
    public void onCommitClickListener(View paramView) {
        String str1 = this.activity.oldId;
        // The request goes out only when checkPlateNumber returns false; otherwise the click does
        // nothing.
        if (!this.activity.checkPlateNumber(this.activity)) {
            // originDriverId carries the activity's oldId read above, and changeId carries the id
            // of the entry chosen in the dialog.
            HashMap hashMap = MapBuilder.createMap("originDriverId", str1);
            hashMap.put("changeId", this.enter.getId());
            hashMap.put("goodsName", this.activity.waybill.getGName());
            hashMap.put("warehouseName", this.enter.getWarehouseName());
            hashMap.put("alterPhone", User.getInstance().getPhoneNumber());
            hashMap.put("waybillNo", this.activity.waybillNum);
            hashMap.put("plateNumber", User.getInstance().getPlateNumber());
            XutilsHttp.getInstance().post(this.activity, URL.getInstance().ALERT_PURCHASE_ENTER, hashMap, new PurchaseAppointAlterCallback(this.activity));
        }
    }
}
