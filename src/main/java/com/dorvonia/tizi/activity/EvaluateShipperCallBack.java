/*
 * Handles the reply to a shipper evaluation: the server message is toasted first, and only on code
 * "200" does the activity hand RESULT_OK back to its caller and close.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class EvaluateShipperCallBack extends XutilsHttp.WXCallBack {
    public final EvaluateShipperActivity evaluateShipperActivity;


    public EvaluateShipperCallBack(EvaluateShipperActivity evaluateShipperActivity) {
        this.evaluateShipperActivity = evaluateShipperActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultObject = JSON.parseObject(result);
        evaluateShipperActivity.showToast(resultObject.getString("msg"));


        if ("200".equals(resultObject.getString("code"))) {
            // setResult has to run before finish so that the caller receives RESULT_OK.
            evaluateShipperActivity.setResult(Activity.RESULT_OK);
            evaluateShipperActivity.finish();
        }
    }
}
