/*
 * Handles the car-owner info response for RechargeActivity. When the JSON parsed by
 * ResponseParser.parseWithLog has code "200" and a data object, its name, phone and idCard strings
 * are written into three text fields of that activity.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class CarOwnerInfoCallback extends XutilsHttp.WXCallBack {

        public final RechargeActivity activity ;

        public CarOwnerInfoCallback(RechargeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String result) {
            super.onResponse(result);
            JSONObject res = ResponseParser.parseWithLog("getCarOwnerInfo onSuccess result:",
                                                         result, result);
            if ("200".equals(res.getString("code"))) {
                JSONObject ret = res.getJSONObject("data");
                // A success response without data leaves the fields as they were, and this method
                // does nothing more for any other code.
                if (ret != null) {
                    String name = ret.getString("name");
                    String phone = ret.getString("phone");
                    String idCard = ret.getString("idCard");
                    activity.name.setText(name);
                    activity.phone.setText(phone);
                    activity.idNum.setText(idCard);
                }
            }
        }

    }
