/*
 * Handles the ranking reply requested when a product row is selected. When code is 0 it parses the
 * data array into a new list and makes that list the activity's goodsList. It shows the list
 * through a new queue adapter in the queue RecyclerView, which is made visible, and then toasts
 * and sets the red cancel style on the line button.
 */
package com.dorvonia.tizi.activity.scrapsteel;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.adapter.CyGoodsQueueAdapter;
import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;

/**
 * 钢产查询排队信息
 */
public class QueueInfoCallback extends XutilsHttp.WXCallBack {
    public final ScrapSteelLoadActivity activity;

    public QueueInfoCallback(ScrapSteelLoadActivity a) {
        activity = a;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rootObj = JSON.parseObject(result);
        LogUtil.d("code:" + rootObj.getInteger("code") + "");
        if (rootObj.getInteger("code") == 0) {
            LogUtil.d("code==0");
            // This replaces the activity's goodsList object, and onViewClicked scans goodsList for
            // selected items. The goods adapter bound earlier keeps its own reference to the
            // previous list.
            activity.goodsList = (ArrayList<CyGoodsBean>) JsonListUtil.parseList(rootObj, "data", CyGoodsBean.class);
            activity.lineAdapter = new CyGoodsQueueAdapter(activity, R.layout.item_cyscrap_steel_line, activity.goodsList);
            activity.lineAdapter.data = activity.goodsList;
            activity.cyLineRv.setVisibility(View.VISIBLE);
            activity.cyLineRv.setAdapter(activity.lineAdapter);
            // These lines follow a shown ranking only. The button label changes, but its action
            // still depends only on selectedBean.
            ToastUtil.show(activity, "排名已显示");
            activity.btnLine.setBackground(activity.getResources().getDrawable(R.drawable.button_radius_10_bg_red));
            activity.btnLine.setText(R.string.cancle_line_btn);
        }
    }
}
