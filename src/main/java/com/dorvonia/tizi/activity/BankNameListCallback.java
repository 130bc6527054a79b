/*
 * Fills the bank-name dropdown of BankCardActivity from the server reply, where success is
 * signalled by code "0" rather than "200"; other codes toast the server's msg.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * 获取银行名称列表回调
 */
public class BankNameListCallback extends XutilsHttp.WXCallBack {
    public final BankCardActivity activity;

    public BankNameListCallback(BankCardActivity bankCardActivity) {
        activity = bankCardActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = ResponseParser.parseWithLog("QUERY_BANK_NAME onSuccess result:", result, result);
        if ("0".equals(json.getString("code"))) {
            JSONArray cs = json.getJSONArray("data");
            // Each name in data is appended to activity.plateNumbers and nothing here clears that
            // list first, so a second successful reply adds its names after the first.
            for (int i = 0; i < cs.size(); i++) {
                activity.plateNumbers.add(cs.getString(i));
            }
            activity.bankName.attachDataSource(activity.plateNumbers);
            activity.bankName.setText("请选择");
        } else {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
