/*
 * Fills the plate selector on the recharge screen. On code 0 the "rows" array is parsed into Car
 * objects, their plate numbers are collected in list order, and that list backs a simple spinner
 * ArrayAdapter set on chargeType. Code 204 shows the login_failed string, and any other code
 * toasts msg for a long duration.
 */
package com.dorvonia.tizi.activity;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VehicleListCallback extends XutilsHttp.WXCallBack {
    public final InterfaceRechargeActivity activity;

    public VehicleListCallback(InterfaceRechargeActivity paramInterfaceRechargeActivity) {
        this.activity = paramInterfaceRechargeActivity;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = ResponseParser.parseWithLog("my-vehicle-list onSuccess result:", paramString, paramString);
        // This check reads code as a number, while the 204 check below compares its string form,
        // so a code of 204 in either form matches there.
        if (jSONObject.getIntValue("code") == 0) {
            List list = JsonListUtil.parseList(jSONObject, "rows", Car.class);
            ArrayList arrayList = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext())
                arrayList.add(((Car) iterator.next()).getPlateNumber());
            // A new adapter is built on every successful reply and replaces the one on chargeType,
            // using the application context and the platform's simple_spinner_item row layout.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity.getApplicationContext(), android.R.layout.simple_spinner_item, arrayList);
            this.activity.chargeType.setAdapter(arrayAdapter);
        } else if ("204".equals(jSONObject.getString("code"))) {
            ToastUtil.show(this.activity.getApplicationContext(), R.string.login_failed);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), jSONObject.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
