/*
 * Shows how much delay time has been used in the current month. When code is 200 or 0, the reply's
 * data string is added to btnLookLate and shown in a long toast. Otherwise the button keeps only
 * its label and the reply's msg is toasted.
 */
package com.dorvonia.tizi.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class PurchaseAppointIntegralCallBack extends XutilsHttp.WXCallBack {
    public final PurchaseAppointInfoActivity activity;

    public PurchaseAppointIntegralCallBack(PurchaseAppointInfoActivity purchaseAppointInfoActivity) {
        this.activity = purchaseAppointInfoActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        LogUtil.i("VEHICLE_INTEGRAL_RECORD onSuccess result:" + str);
        try {
            JSONObject parseObject = JSON.parseObject(str);
            if (parseObject.getIntValue("code") == 200 || parseObject.getInteger("code").intValue() == 0) {
                String string = parseObject.getString("data");
                this.activity.btnLookLate.setText("查看延迟》》\t 当月已使用延时时长：" + string);
                Toast.makeText(this.activity.getApplicationContext(), "当月已使用延时时长：" + string, Toast.LENGTH_LONG).show();
                // Returns early so the failure text below is not applied after a success.
                return;
            }
            this.activity.btnLookLate.setText("查看延迟》》");
            Toast.makeText(this.activity.getApplicationContext(), parseObject.getString("msg"), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // A parse error or missing field marks the button with an error text. The exception is
            // then rethrown wrapped in a RuntimeException, so the failure still reaches the
            // caller.
            this.activity.btnLookLate.setText("查看延迟》》查询报错了");
            throw new RuntimeException(e);
        }
    }
}
