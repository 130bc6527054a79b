/*
 * Loads update log entries into UpdateLogsActivity. On code 0, JsonListUtil parses the "rows"
 * array into UpdateLogs items and they go to the activity's adapter; an empty list shows a
 * no-records toast instead. Any other code shows the reply's msg.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.UpdateLogs;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

public class UpdateLogsCallback extends XutilsHttp.WXCallBack {
    public final UpdateLogsActivity activity;

    public UpdateLogsCallback(UpdateLogsActivity paramUpdateLogsActivity) {
        this.activity = paramUpdateLogsActivity;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = JSON.parseObject(paramString);
        if (jSONObject.getIntValue("code") == 0) {
            List list = JsonListUtil.parseList(jSONObject, "rows", UpdateLogs.class);
            if (list.isEmpty()) {
                this.activity.showToast("暂无记录");
            } else {
                // The rows are handed to the adapter's addData; nothing here clears the entries it
                // already holds.
                this.activity.adapter.addData(list);
            }
        } else {
            this.activity.showToast(jSONObject.getString("msg"));
        }
    }
}
