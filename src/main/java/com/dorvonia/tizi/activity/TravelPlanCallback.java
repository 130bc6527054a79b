/*
 * Appends agreements from a response to the agreement screen's list and refreshes its adapter when
 * the code is 200 and data is an array. Otherwise the server msg is shown as a toast.
 */
package com.dorvonia.tizi.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.AgreeMent;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

public class TravelPlanCallback extends XutilsHttp.WXCallBack {
    public final MyAgreementActivity myAgreementActivity;

    public TravelPlanCallback(MyAgreementActivity myAgreementActivity) {
        this.myAgreementActivity = myAgreementActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = ResponseParser.parseWithLog("TRAVEL_PLAN onSuccess result:", result, result);
        if (object.getIntValue("code") == 200 && object.getJSONArray("data") != null) {
            List<AgreeMent> agreeMents = JsonListUtil.parseList(object, "data", AgreeMent.class);
            // Items are appended rather than replaced, so entries from earlier responses stay in
            // the list.
            myAgreementActivity.agreements.addAll(agreeMents);
            myAgreementActivity.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(myAgreementActivity.getApplicationContext(), object.getString("msg"), 2000).show();
        }
    }
}
