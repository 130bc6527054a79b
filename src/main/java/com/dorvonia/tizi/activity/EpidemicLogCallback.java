package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.Epidemic;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

/**
 * Adds epidemic log rows to the activity's list. Success here is code "0", not "200".
 */
public class EpidemicLogCallback extends XutilsHttp.WXCallBack {

    public final EpidemicLogActivity activity ;

    public EpidemicLogCallback(EpidemicLogActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject res = ResponseParser.parseWithLog("Epidemic onSuccess result:", result, result);
        if ("0".equals(res.getString("code"))) {
            JSONArray arr = res.getJSONArray("rows");
            // An empty page leaves the list and adapter untouched. Rows are appended, so each
            // response adds to the existing entries.
            if (arr.size() != 0) {
                List<Epidemic> epidemicList = JSON.parseArray(arr.toJSONString(), Epidemic.class);
                activity.epidemics.addAll(epidemicList);
                activity.adapter.notifyDataSetChanged();
            }

        }

    }


}
