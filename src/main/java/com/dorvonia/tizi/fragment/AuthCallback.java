/*
 * Reads the owner's authState from a user-info reply and sets the driver-pay entry on
 * HomeFragment. The entry is made invisible for state 0 and shown for any other state. Replies
 * whose code is not 200 leave the view as it was.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class AuthCallback extends XutilsHttp.WXCallBack {
    public final HomeFragment fragment;

    public AuthCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject result = ResponseParser.parseWithLog("USER_INFO onSuccess result:", response, response);
        if ("200".equals(result.getString("code"))) {
            JSONObject jsonObjectData = result.getJSONObject("data");
            // getIntValue returns 0 when authState is missing, which hides the entry just as state
            // 0 does.
            int authState = jsonObjectData.getIntValue("authState");
            LogUtil.d("owner_state" + ":" + authState);
            if (authState == 0) {
                fragment.driverpayImageTextView.setVisibility(View.INVISIBLE);
            } else {
                fragment.driverpayImageTextView.setVisibility(View.VISIBLE);
            }
        }
    }

}
