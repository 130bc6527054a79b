/*
 * Handles the reply to a driver edit from CreateDriverActivity. The body is parsed and logged
 * through ResponseParser, and the reply's msg is shown as a toast. Only code 200 finishes the
 * activity; any other code leaves the screen open.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class EditDriverCallback extends XutilsHttp.WXCallBack {
    public final CreateDriverActivity activity;

    public EditDriverCallback(CreateDriverActivity paramCreateDriverActivity) {
        this.activity = paramCreateDriverActivity;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = ResponseParser.parseWithLog("EDIT_DRIVER onSuccess result:", paramString, paramString);
        // This toast appears on success and on failure alike.
        ToastUtil.show(this.activity.getApplicationContext(), jSONObject.getString("msg"));
        if (200 == jSONObject.getIntValue("code")) {
            this.activity.finish();
        }
    }
}
