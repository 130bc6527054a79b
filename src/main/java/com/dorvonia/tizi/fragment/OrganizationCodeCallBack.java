/*
 * Stores the organization code from the first entry of the reply's data array in
 * UserInfoOtherFragment.organizationCode. A "204" code shows the login-failed toast, and any other
 * code is ignored.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

/**
 * 获取组织机构代码回调
 */
public class OrganizationCodeCallBack extends XutilsHttp.WXCallBack {
    public final UserInfoOtherFragment fragment;

    public OrganizationCodeCallBack(UserInfoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject response = ResponseParser.parseWithLog(
                "organizationCode onSuccess result:", result, result);
        if ("200".equals(response.getString("code"))) {
            // Only index 0 is read, and an empty data array throws IndexOutOfBoundsException here.
            JSONObject responseBody = response.getJSONArray("data").getJSONObject(0);
            fragment.organizationCode = responseBody.getString("organizationCode");
            LogUtil.i("organizationCode result:" + fragment.organizationCode);
        } else if ("204".equals(response.getString("code"))) {
            ToastUtil.show(fragment.getContext(), R.string.login_failed);
        }
    }
}
