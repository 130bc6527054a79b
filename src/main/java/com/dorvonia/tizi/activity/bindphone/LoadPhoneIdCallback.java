package com.dorvonia.tizi.activity.bindphone;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class LoadPhoneIdCallback extends XutilsHttp.WXCallBack {

    public final MyDeviceListActivity activity;

    public LoadPhoneIdCallback(MyDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        String msg = json.getString("msg");
        // Success is code 0. When data holds at least one entry, only the first entry's phoneId
        // becomes the search key.
        if (json.getInteger("code") == 0) {
            JSONArray array = json.getJSONArray("data");
            if (array != null && !array.isEmpty()) {
                JSONObject obj = (JSONObject) array.get(0);
                activity.searchKey = obj.getString("phoneId");
            }
        }

    }

}
