/*
 * Shows the server msg in a full-text toast for every parsed reply, and closes
 * YunfeiQuerenActivity only when code is the string "200". Any exception while parsing or
 * comparing is caught, printed and shown as a toast with its message.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class SettleConfirmCallBack extends XutilsHttp.WXCallBack {
    public final YunfeiQuerenActivity activity;

    public SettleConfirmCallBack(YunfeiQuerenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("yfqr onSuccess result:" + result);
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            ToastUtil.showFullTextToast(activity, jsonObject.getString("msg"));
            // A reply without a code throws here and ends in the catch below, so the activity
            // stays open.
            if (jsonObject.getString("code").equals("200")) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(activity, e.getMessage());
        }
    }
}
