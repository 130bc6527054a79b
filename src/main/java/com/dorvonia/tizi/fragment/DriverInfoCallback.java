/*
 * Shows the server's reply to a SettingFragment request as a toast. After the base handling, the
 * response is parsed as JSON and its "msg" field is shown, whatever the code is.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class DriverInfoCallback extends XutilsHttp.WXCallBack {
    public final SettingFragment fragment;

    public DriverInfoCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject reposonsejson = JSON.parseObject(response);
        ToastUtil.show(fragment.getContext(), reposonsejson.getString("msg"));
    }

}
