/*
 * Takes the reply to a load detail request. When code is the string "200", it parses the data
 * array into Load objects and stores the first one on the activity.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.Load;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

public class DetailLoadCallBack extends XutilsHttp.WXCallBack {
    public final DetailLoadActivity activity;

    public DetailLoadCallBack(DetailLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = JSON.parseObject(result);
        if ("200".equals(object.getString("code"))) {
            List<Load> loadList = JsonListUtil.parseList(object, "data", Load.class);
            // An empty array leaves activity.load as it was, and any items after the first are
            // ignored.
            if (loadList.size() != 0) {
                activity.load = loadList.get(0);
            }
        }
    }
}
