/*
 * Replaces the chooser's trailer list with the entries from a code 0 reply and refreshes the
 * adapter. Other codes show msg as a toast and keep the current list.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.HangOffBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class TrailerListCallback extends XutilsHttp.WXCallBack {
    public final ChooseHangOffActivity activity;

    public TrailerListCallback(ChooseHangOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("TRAILER_LIST onSuccess result:", result, result);
        if (jsonObject.getInteger("code") == 0) {
            // Clearing first keeps repeated loads from stacking duplicates, and the adapter is
            // notified only after the list has changed so that the view matches it.
            activity.hangOffList.clear();
            JSONArray dataArray = jsonObject.getJSONArray("data");
            List<HangOffBean> resultList = JSON.parseArray(dataArray.toJSONString(), HangOffBean.class);
            activity.hangOffList.addAll(resultList);
            activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(activity, jsonObject.getString("msg"));
        }
    }
}
