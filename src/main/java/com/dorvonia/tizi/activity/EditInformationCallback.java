/*
 * Handles the reply to an edit-information submit. The server's msg is always toasted, and on code
 * "200" the activity returns RESULT_OK with an empty Intent and closes.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class EditInformationCallback extends XutilsHttp.WXCallBack {
    public final LineUpEditInformationActivity activity;

    public EditInformationCallback(LineUpEditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonResult = JSON.parseObject(result);
        LogUtil.i("EDIT_BUSINESS onSuccess result:" + result);
        // The message is shown before the code check, so both successes and failures surface it.
        ToastUtil.show(activity.getApplicationContext(), jsonResult.getString("msg"));
        if ("200".equals(jsonResult.getString("code"))) {
            Intent intent = new Intent();
            // RESULT_OK tells the caller that started this screen for a result that the edit
            // succeeded. Any other code leaves the screen open.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
