/*
 * Handles the reply to the confirm-waybill request: a code other than 200 toasts the server's msg
 * when it is non-empty, and a 200 reply changes nothing on screen.
 */
package com.dorvonia.tizi.activity.waybillcmt;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class VerifyWaybillCallback extends XutilsHttp.WXCallBack {
    public final WaybillCommitActivity activity;
    public VerifyWaybillCallback(WaybillCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject des = JSON.parseObject(result);
        // Compares the code as an int 200, while CancelWaybillCallback treats 0 as success.
        if (200 != des.getInteger("code")) {
            String message = des.getString("msg");
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.show(activity, message);
            }
        }
    }
}
