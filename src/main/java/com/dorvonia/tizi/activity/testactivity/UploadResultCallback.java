/*
 * Handles the server reply to the signed-PDF upload started by PdfSignTask, parsing it as JSON
 * after the base WXCallBack handling.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class UploadResultCallback extends XutilsHttp.WXCallBack {
    /**
     * 当前 Activity
     */
    public final PdfXyqsActivity activity;

    public UploadResultCallback(PdfXyqsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        super.onResponse(s);

        JSONObject jsonObject = JSON.parseObject(s);
        // Code "0" finishes the activity and still toasts msg, even an empty one; any other code
        // toasts msg only when it is non-empty.
        if ("0".equals(jsonObject.getString("code"))) {
            activity.finish();
        } else if (TextUtils.isEmpty(jsonObject.getString("msg"))) {
            return;
        }
        ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
    }
}
