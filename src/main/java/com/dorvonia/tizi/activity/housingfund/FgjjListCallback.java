/*
 * Handles a response for FgjjListActivity. A non-empty msg is always shown as a toast first; then
 * code "0" closes the activity and any other code reloads its list for the current type.
 */
package com.dorvonia.tizi.activity.housingfund;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class FgjjListCallback extends XutilsHttp.WXCallBack {
    public final FgjjListActivity listActivity;

    public FgjjListCallback(FgjjListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onResponse(String json) {
        super.onResponse(json);
        JSONObject responseJo = JSON.parseObject(json);
        String msg = responseJo.getString("msg");
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(listActivity.getApplicationContext(), msg);
        }

        // fastjson's getString turns a numeric 0 into "0", so both forms match; a missing code
        // gives null and takes the reload branch.
        if ("0".equals(responseJo.getString("code"))) {
            listActivity.finish();
        } else {
            listActivity.loadList(listActivity.type);
        }
    }
}
