/*
 * Handles the server reply to a submission from ChooseJieGuaActivity. On success it opens
 * GuaSuccessActivity in "JIEGUA" mode and finishes the submitting screen; otherwise it toasts the
 * reply's msg and the screen stays open.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class ChooseJieGuaCallback extends XutilsHttp.WXCallBack {
    public final ChooseJieGuaActivity activity;

    public ChooseJieGuaCallback(ChooseJieGuaActivity paramChooseJieGuaActivity) {
        this.activity = paramChooseJieGuaActivity;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = JSON.parseObject(paramString);
        // Codes 200 and 0 both count as success, so either value leads to the success screen.
        if (200 == jSONObject.getInteger("code").intValue() || jSONObject.getInteger("code").intValue() == 0) {
            GuaSuccessActivity.start3(this.activity, "JIEGUA");
            this.activity.finish();
        } else {
            ToastUtil.show(this.activity.getApplicationContext(), jSONObject.getString("msg"));
        }
    }
}
