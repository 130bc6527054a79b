/*
 * Fills the bank-card form of BankCardActivity from a card-query response.
 * ResponseParser.parseWithLog first turns the raw text into a JSONObject. On code "200" each field
 * of the "data" object is copied into its view and the bank is selected in the picker. On any
 * other code the server message is shown and the form is blanked.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class BankCardQueryCallBack extends XutilsHttp.WXCallBack {
    public final BankCardActivity bankCardActivity;

    public BankCardQueryCallBack(BankCardActivity bankCardActivity) {
        this.bankCardActivity = bankCardActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("QUERY_BANK_CARD onSuccess result:", result, result);
        // "code" is read as a string, so a missing code gives null and takes the else branch.
        if ("200".equals(jsonObject.getString("code"))) {
            JSONObject data = jsonObject.getJSONObject("data");
            bankCardActivity.accountHolder.setText(data.getString("accountHolder"));
            bankCardActivity.bankName.setTextInternal(data.getString("bankName"));
            // plateNumbers serves here as the bank-name list, and each match overwrites the
            // selected index, so with duplicate names the last one wins. If no name matches, the
            // selection is left unchanged and only the text set above shows the bank.
            for (int i = 0; i < bankCardActivity.plateNumbers.size(); i++) {
                String s = bankCardActivity.plateNumbers.get(i);
                if (s.equals(data.getString("bankName"))) {
                    bankCardActivity.bankName.setSelectedIndex(i);
                }
            }
            bankCardActivity.cardNumber.setText(data.getString("cardNumber"));
            bankCardActivity.idCard.setText(data.getString("idCard"));
            bankCardActivity.accountBank.setText(data.getString("depositBank"));
        } else {
            // accountBank is cleared in this branch together with the other fields.
            ToastUtil.show(bankCardActivity.getApplicationContext(), jsonObject.getString("msg"));
            //清空数据
            bankCardActivity.accountHolder.setText("");
            bankCardActivity.bankName.setTextInternal("");
            bankCardActivity.cardNumber.setText("");
            bankCardActivity.idCard.setText("");
            bankCardActivity.accountBank.setText("");
        }
    }
}
