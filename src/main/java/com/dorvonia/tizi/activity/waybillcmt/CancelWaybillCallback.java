/*
 * Handles the reply to the cancel-waybill request sent from WaybillCommitActivity: it toasts the
 * server's msg and closes the activity only when code is 0.
 */
package com.dorvonia.tizi.activity.waybillcmt;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

public class CancelWaybillCallback extends XutilsHttp.WXCallBack {
    public final WaybillCommitActivity activity;
    public CancelWaybillCallback(WaybillCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject des = ResponseParser.parseWithLog("cancleWaybill onSuccess result:", result, result);
        RxToast.showToast(des.getString("msg"));
        Integer code = des.getInteger("code");
        // Any other code keeps the screen open with only the toast shown.
        if (0 == code) {
            activity.finish();
        }
    }
}
