/*
 * Collects gate names for EpidemicPreventionControlActivity. When the reply's code is "0", each
 * element of the rows array is read as a string and appended to doorNames.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public
class DoorListCallback extends XutilsHttp.WXCallBack {
    public final EpidemicPreventionControlActivity activity;

    public DoorListCallback(EpidemicPreventionControlActivity epidemicPreventionControlActivity) {
        this.activity = epidemicPreventionControlActivity;
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("door onSuccess result:", str, str);
        if ("0".equals(parseWithLog.getString("code"))) {
            JSONArray jSONArray = parseWithLog.getJSONArray("rows");
            // Names are appended rather than replacing the list, so a second reply adds to the
            // existing entries; nothing else is refreshed here.
            for (int i = 0; i < jSONArray.size(); i++) {
                String string = jSONArray.getString(i);
                this.activity.doorNames.add(string);

            }
        }
    }
}
