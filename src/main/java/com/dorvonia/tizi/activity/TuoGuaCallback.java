/*
 * Handles a detach request reply: code 200 or 0 opens the success screen with tag "TUOGUA" and
 * finishes the choice screen, and any other code shows msg as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class TuoGuaCallback extends XutilsHttp.WXCallBack {

    public final ChooseTuoGuaActivity activity;

    public TuoGuaCallback(ChooseTuoGuaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        com.alibaba.fastjson.JSONObject object = JSON.parseObject(result);
        if(200 == object.getInteger("code") || object.getInteger("code") == 0){
            GuaSuccessActivity.start3(activity, "TUOGUA");
            activity.finish();
        } else {
            ToastUtil.show(activity.getApplicationContext(), object.getString("msg"));
        }
    }
}
