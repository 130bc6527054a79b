/*
 * Handles the reply to the hang-on confirmation. Code 0 opens GuaSuccessActivity in the "JIEGUA"
 * mode and closes the chooser. Any other code shows the server's msg as a toast and leaves the
 * chooser open.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class ChooseHangOnSuccessCallback extends XutilsHttp.WXCallBack {
    public final ChooseHangOnActivity activity;

    public ChooseHangOnSuccessCallback(ChooseHangOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jo = JSON.parseObject(result);
        if (jo.getInteger("code") == 0) {
            // The success screen is started from the chooser, which is then finished so it is no
            // longer in the back stack.
            GuaSuccessActivity.start3(activity, "JIEGUA");
            activity.finish();
        } else {
            String msg = jo.getString("msg");
            ToastUtil.show(activity.getApplicationContext(), msg);
        }
    }
}
