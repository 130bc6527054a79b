/*
 * Fills BankCardActivity's plate-number dropdown from a list reply, then starts the card lookup
 * for the first plate. When code is "0", the rows are appended to bankList as maps and each map's
 * plateNumber is appended to bankNames. If any names exist, they become the dropdown's data and
 * queryBankCards runs for the first one; with none, the dropdown is disabled. Code "204" shows the
 * login-failed string.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;
import java.util.Map;

public
class BankCardCallback extends XutilsHttp.WXCallBack {
    public final BankCardActivity activity;

    public BankCardCallback(BankCardActivity bankCardActivity) {
        this.activity = bankCardActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("login onSuccess result:", str, str);
        if ("0".equals(parseWithLog.getString("code"))) {
            JSONArray jSONArray = parseWithLog.getJSONArray("rows");
            // rows is turned back into JSON text and parsed again so that each row becomes a map.
            // A reply with no rows array leaves jSONArray null, and this line then throws.
            this.activity.bankList.addAll((List) JSON.parse(jSONArray.toString()));

            for (Map<String, String> map : this.activity.bankList) {
                this.activity.bankNames.add(map.get("plateNumber"));
            }
            if (this.activity.bankNames.size() != 0) {
                BankCardActivity bankCardActivity1 = this.activity;
                bankCardActivity1.plateNumber.attachDataSource(bankCardActivity1.bankNames);
                BankCardActivity bankCardActivity = this.activity;
                BankCardActivity.queryBankCards(bankCardActivity, bankCardActivity.bankNames.get(0));
                return;
            }
            this.activity.plateNumber.setEnabled(false);
        } else if ("204".equals(parseWithLog.getString("code"))) {
            ToastUtil.show(this.activity.getApplicationContext(), R.string.login_failed);
        }
    }
}
