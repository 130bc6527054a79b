/*
 * Handles the save-pounds response for EditPoundsActivity: shows any server message, and on code
 * 200 posts two EventBus events and closes the screen.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SavePoundsCallBack extends XutilsHttp.WXCallBack {

    public final EditPoundsActivity activity;

    public SavePoundsCallBack(EditPoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultMap = ResponseParser.parseWithLog("SAVE_POUNDS onSuccess result:", result, result);
        // The message is shown on success and failure alike, but only when it is non-empty.
        if (!TextUtils.isEmpty(resultMap.getString("msg"))) {
            ToastUtil.show(activity.getApplicationContext(), resultMap.getString("msg"));
        }
        if ("200".equals(resultMap.getString("code"))) {
            // Both events, the plain string ScannerFinish and the refreshCGHistory constant, are
            // posted before finish() is called.
            EventBus.getDefault().post("ScannerFinish");
            EventBus.getDefault().post(Constants.refreshCGHistory);
            activity.finish();
        }
    }
}
