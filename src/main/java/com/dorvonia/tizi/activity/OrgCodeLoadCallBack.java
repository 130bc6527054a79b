/*
 * Loads the organization list for RegistActivity. On "200" organizations is replaced by the
 * returned array, and organizationNames is rebuilt from each entry's "ocTitle" and fed to the
 * orgCode picker. When accessToken5 is non-empty, a REGISTER_AUTH GET handled by
 * RegisterAuthCallBack is then chained, so it starts only after the picker has its data. "204"
 * shows a login-failed toast, and other codes do nothing.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;
import java.util.List;

public class OrgCodeLoadCallBack extends XutilsHttp.WXCallBack {
    public final RegistActivity registActivity;

    public OrgCodeLoadCallBack(RegistActivity registActivity) {
        this.registActivity = registActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        if ("200".equals(jsonObject.getString("code"))) {
            // Both organizations and organizationNames are cleared, so indexes stay aligned.
            registActivity.organizations.clear();
            registActivity.organizationNames.clear();
            JSONArray array = jsonObject.getJSONArray("data");
            // Round-tripping through JSON.parse yields a fastjson JSONArray, which is a List, so
            // it can be cast and appended in one call.
            List<JSONObject> json_array =
                    (List<JSONObject>) JSON.parse(array.toString());
            registActivity.organizations.addAll(json_array);
            for (JSONObject j : registActivity.organizations) {
                registActivity.organizationNames.add(j.getString("ocTitle"));
            }
            //更新组织选择框数据
            registActivity.orgCode.attachDataSource(registActivity.organizationNames);
            if (!TextUtils.isEmpty(registActivity.accessToken5)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("accessToken", registActivity.accessToken5);
                XutilsHttp.getInstance().get(registActivity, URL.getInstance().REGISTER_AUTH, map, new RegisterAuthCallBack(registActivity));
            }

        } else if ("204".equals(jsonObject.getString("code"))) {
            ToastUtil.show(registActivity.getApplicationContext(), R.string.login_failed);
        }
    }

}
