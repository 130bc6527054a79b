/*
 * Handles the exchange-history response for PointExchangedActivity. On code 0 it replaces the
 * activity's products with the parsed "data" list. It then gives that list to the adapter or, when
 * the list is empty, shows the empty view with msg. On any other code it only shows a non-empty
 * msg as a toast.
 */
package com.dorvonia.tizi.activity.point;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.entity.PointProductBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class PointExchangedCallback extends XutilsHttp.WXCallBack {
    public final PointExchangedActivity activity;

    public PointExchangedCallback(PointExchangedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        super.onResponse(json);
        JSONObject responseJo = JSON.parseObject(json);
        //判断状态码
        if (responseJo.getInteger("code") == 0) {
            // This replaces the list the adapter was built with, so setData must hand the new
            // reference over.
            activity.products = JsonListUtil.parseList(responseJo, "data", PointProductBean.class);
            String msg = responseJo.getString("msg");
            if (activity.products.size() > 0) {
                activity.adapter.setData(activity.products);
                activity.showEmpty(false, msg);
            } else {
                activity.showEmpty(true, msg);
                // Clearing and notifying removes rows that an earlier load may have left in the
                // adapter.
                activity.products.clear();
                activity.adapter.setData(activity.products);
                activity.adapter.notifyDataSetChanged();
            }

        } else {
            String msg = responseJo.getString("msg");
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(activity, msg);
            }
        }
    }

}
