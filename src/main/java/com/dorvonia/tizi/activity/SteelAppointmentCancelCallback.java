/*
 * Reports a failed queue cancellation. A non-zero code shows the response msg as an error toast,
 * while code 0 shows nothing.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

public class SteelAppointmentCancelCallback extends XutilsHttp.WXCallBack {

    /**
     * The activity argument is not stored, so this callback touches no screen state.
     */
    public SteelAppointmentCancelCallback(SteelAppointmentActivity steelAppointmentActivity) {
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("cancelQueue onSuccess result:", result, result);
        String msg = jsonObject.getString("msg");
        int code = jsonObject.getInteger("code");
        if (code != 0) {
            RxToast.error(msg);
        }
    }
}
