/*
 * Handles the reply to the black-list request. On a code of 200 or 0 it parses the data array into
 * BlackKyfModel items, appends them to the activity's blackList and tells the adapter to redraw
 * the list.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.BlackKyfModel;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

public class BlackKouFeiListCallBack extends XutilsHttp.WXCallBack {
    public final BlackKouFeiListActivity activity;

    public BlackKouFeiListCallBack(BlackKouFeiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jo = JSON.parseObject(result);
        int code = jo.getInteger("code");
        if (200 == code || code == 0) {
            List<BlackKyfModel> list = JsonListUtil.parseList(jo, "data", BlackKyfModel.class);
            // This appends rather than replaces, so items from earlier replies stay in blackList.
            activity.blackList.addAll(list);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
