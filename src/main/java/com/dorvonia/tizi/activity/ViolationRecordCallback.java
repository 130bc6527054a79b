/*
 * Loads violation records for ViolationRecordActivity. When code is 0, the data list is parsed
 * into PubnishMent entries, appended to punishments and the adapter is notified. Otherwise the
 * server's msg is shown as a toast.
 */
package com.dorvonia.tizi.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.PubnishMent;
import com.dorvonia.tizi.net.XutilsHttp;

public
class ViolationRecordCallback extends XutilsHttp.WXCallBack {
    public final ViolationRecordActivity activity;

    public ViolationRecordCallback(ViolationRecordActivity violationRecordActivity) {
        this.activity = violationRecordActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseObject = JSON.parseObject(str);
        // A missing code reads as 0 through getIntValue and so takes the success branch.
        if (parseObject.getIntValue("code") == 0) {
            this.activity.punishments.addAll(JsonListUtil.parseList(parseObject, "data", PubnishMent.class));
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), parseObject.getString("msg"), 2000).show();
    }
}
