/*
 * Handles the HANG_OFF reply: code 0 opens the success screen with the TUOGUA mode and closes the
 * chooser, and any other code shows the server's msg as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class HangOffCallback extends XutilsHttp.WXCallBack {

    public final ChooseHangOffActivity activity;

    public HangOffCallback(ChooseHangOffActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("HANG_OFF onSuccess result:", result, result);
        if (jsonObject.getInteger("code") == 0){
            GuaSuccessActivity.start3(activity,"TUOGUA");
            // Finishing after the start call takes the chooser off the back stack, so Back does
            // not return to it.
            activity.finish();
        }else {
            ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
        }
    }
}
