/*
 * Shows the server's msg from a reply as a long toast on SignWebViewActivity's application
 * context, whatever the reply's code. Nothing else in the reply is read.
 */
package com.dorvonia.tizi.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class SignWebViewToastCallback extends XutilsHttp.WXCallBack {
    public final SignWebViewActivity activity;

    public SignWebViewToastCallback(SignWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject reposonsejson = JSON.parseObject(response);
        Toast.makeText(activity.getApplicationContext(), reposonsejson.getString("msg"), Toast.LENGTH_LONG).show();
    }
}
