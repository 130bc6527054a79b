/*
 * Handles the order response of a recharge. On rtnCode "0000", the transaction number from tn
 * starts the payment through UPPayAssistEx. Any other code shows rtnMsg as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.MobilePayVo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.unionpay.UPPayAssistEx;

public class RechargePayCallback extends XutilsHttp.WXCallBack {
    public final RechargeActivity rechargeActivity;
    public final MobilePayVo payVo;

    public RechargePayCallback(RechargeActivity rechargeActivity, MobilePayVo payVo) {
        this.rechargeActivity = rechargeActivity;
        this.payVo = payVo;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject root = ResponseParser.parseWithLog("doPay onSuccess result:", result, result);
        String rtnCode = root.getString("rtnCode");
        if ("0000".equals(rtnCode)) {
            String tn = root.getString("tn");
            // The payment details are saved as JSON under PAY_INFO_KEY before the payment starts,
            // and only when a payVo was given.
            if (payVo != null) {
                rechargeActivity.fileUtil.saveData("PAY_INFO_KEY", JSON.toJSONString(payVo));
            }
            // If the wallet app is not installed, no payment starts and a toast asks for the app.
            // The saved details stay in storage.
            if (UPPayAssistEx.checkWalletInstalled(rechargeActivity)) {
                UPPayAssistEx.startPay(rechargeActivity, null, null, tn, "00");
            } else {
                ToastUtil.show(rechargeActivity.getApplicationContext(), "请安装云闪付app");
            }
        } else {
            ToastUtil.show(rechargeActivity.getApplicationContext(), root.getString("rtnMsg"));
        }
    }
}
