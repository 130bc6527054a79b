/*
 * Handles the reply of a points request. When code is "0" and data.creditLimit is a non-empty
 * string, that value becomes both activity.myPoints and the tvJf label; every other reply sets
 * both to 0.
 */
package com.dorvonia.tizi.activity.point;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class PointCreditCallback extends XutilsHttp.WXCallBack {

    public final PointProductActivity activity;

    public PointCreditCallback(PointProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        String msg = json.getString("msg");
        //设置现有积分
        if ("0".equals(json.getString("code"))) {
            String creditPrices = json.getJSONObject("data").getString("creditLimit");
            if (!TextUtils.isEmpty(creditPrices)){
                // Integer.parseInt needs a whole number, so "350" sets myPoints to 350, while
                // "350.5" throws NumberFormatException before the label is set.
                activity.myPoints = Integer.parseInt(creditPrices);
                activity.tvJf.setText(creditPrices);
                return;
            }
        }
        activity.myPoints = 0;
        activity.tvJf.setText("0");
    }

}
