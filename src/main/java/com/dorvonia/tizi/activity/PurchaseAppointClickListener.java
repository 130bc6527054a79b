/*
 * Serves three buttons of PurchaseAppointInfoActivity from one listener class, switching on the
 * kind fixed at construction. Kind 0 sends the current user's plate number to the
 * VEHICLE_LATER_TIME_RECORD_CG query. Kind 1 sends the appointment's goods name to the
 * CGYY_ZHIKA_PD check. Any other kind opens CaigouYsActivity with the screen's waybill number.
 * Both requests go through the shared XutilsHttp client and report to callbacks bound to the same
 * activity.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.yyys.CaigouYsActivity;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;
import java.util.Objects;

public final class PurchaseAppointClickListener implements View.OnClickListener {
    public final PurchaseAppointInfoActivity activity;
    // 0 = delay record query, 1 = goods check, other = open CaigouYsActivity
    public final int kind;

    public PurchaseAppointClickListener(PurchaseAppointInfoActivity purchaseAppointInfoActivity, int i) {
        this.kind = i;
        this.activity = purchaseAppointInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PurchaseAppointInfoActivity purchaseAppointInfoActivity = this.activity;
                int i = PurchaseAppointInfoActivity.DEFAULT_VALUE;
                // requireNonNull throws NullPointerException at once if the listener was built
                // without an activity.
                Objects.requireNonNull(purchaseAppointInfoActivity);
                String plateNumber = User.getInstance().getPlateNumber();
                String str = URL.getInstance().VEHICLE_LATER_TIME_RECORD_CG;
                JSONObject jsonObject = new JSONObject();
                try {
                    // The same plate number is sent under both the vehicleNumber and plateNumber
                    // keys.
                    jsonObject.put("vehicleNumber", plateNumber);
                    jsonObject.put("plateNumber", plateNumber);
                    XutilsHttp.getInstance().get(purchaseAppointInfoActivity, str, jsonObject, new PurchaseAppointIntegralCallBack(purchaseAppointInfoActivity));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Kind 1 needs purchaseAppoint to be loaded on the activity already, because
                // getGoodsName is called on it directly.
                String goodsName = this.activity.purchaseAppoint.getGoodsName();
                HashMap hashMap = new HashMap();
                hashMap.put("goodsName", goodsName);
                XutilsHttp.getInstance().get(this.activity, URL.getInstance().CGYY_ZHIKA_PD, hashMap, new PurchaseAppointCallBack(this.activity));
                return;
            default:
                PurchaseAppointInfoActivity purchaseAppointInfoActivity2 = this.activity;
                // waybillNum is read at click time, so the value passed is whatever the activity
                // holds at that moment.
                String str2 = purchaseAppointInfoActivity2.waybillNum;
                Intent intent = new Intent(purchaseAppointInfoActivity2, CaigouYsActivity.class);
                intent.putExtra("waybillNum", str2);
                purchaseAppointInfoActivity2.startActivity(intent);
                return;
        }
    }
}
