/*
 * Fills UserInfoActivity's organization list from the response data and builds pendingUrls as a
 * parallel list of each organization's ocTitle. Code "200" replaces both lists, "204" shows a
 * login-failed toast, and any other code changes nothing.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class OrgTitleCallback extends XutilsHttp.WXCallBack {
    public final UserInfoActivity activity;

    public OrgTitleCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        com.alibaba.fastjson.JSONObject object = ResponseParser.parseWithLog("login onSuccess result:",
                result, result);
        // The code is read with getString, which fastjson converts from a number, so both a
        // numeric 200 and a string "200" match.
        if ("200".equals(object.getString("code"))) {
            // organizations and pendingUrls are cleared and refilled together, so their indexes
            // stay aligned across repeated responses.
            activity.organizations.clear();
            activity.pendingUrls.clear();
            com.alibaba.fastjson.JSONArray array = object.getJSONArray("data");
            // The array is parsed again into a raw List whose elements are fastjson JSONObjects,
            // which the loop below reads by key.
            activity.organizations.addAll((List) JSON.parse(array.toString()));
            for (com.alibaba.fastjson.JSONObject org : activity.organizations) {
                // An organization without ocTitle adds null, so each position still lines up with
                // organizations.
                String ocTitle = org.getString("ocTitle");
                activity.pendingUrls.add(ocTitle);
            }
        } else if ("204".equals(object.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.login_failed);
        }
    }
}
