/*
 * Handles the payment-order response for a recharge. rtnCode "0000" yields the transaction number
 * tn, which is passed to the UnionPay plugin to start payment if the wallet app is installed. Any
 * other rtnCode shows rtnMsg.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.unionpay.UPPayAssistEx;

public class UnionPayCallback extends XutilsHttp.WXCallBack {
    public final InterfaceRechargeActivity activity;

    public UnionPayCallback(InterfaceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = ResponseParser.parseWithLog("doPay onSuccess result:", result, result);
        if ("0000".equals(object.getString("rtnCode"))) {
            String tn = object.getString("tn");
            // If the wallet app is missing, payment is not started and the user is prompted to
            // install it instead.
            if (UPPayAssistEx.checkWalletInstalled(activity)) {
                UPPayAssistEx.startPay(activity, null, null, tn, "00");
            } else {
                ToastUtil.show(activity.getApplicationContext(), "请安装云闪付app");
            }
        } else {
            ToastUtil.show(activity.getApplicationContext(), object.getString("rtnMsg"));
        }
    }
}
