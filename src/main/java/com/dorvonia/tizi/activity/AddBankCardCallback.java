/*
 * Handles the server reply to saving a bank card. The raw body is parsed and logged through
 * ResponseParser.parseWithLog. A code of "200" shows the save-success toast, and any other code
 * shows the server's msg text as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class AddBankCardCallback extends XutilsHttp.WXCallBack {
    public final BankCardActivity activity;

    public AddBankCardCallback(BankCardActivity bankCardActivity) {
        activity = bankCardActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = ResponseParser.parseWithLog("ADD_BANK_CARD onSuccess result:", result, result);
        if ("200".equals(json.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.save_success);
        } else {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
