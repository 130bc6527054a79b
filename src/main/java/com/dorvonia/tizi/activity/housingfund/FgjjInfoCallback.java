/*
 * Shows the queue ranking for FgjjInfoActivity when the response code is 0. It parses the "data"
 * array into CyGoodsBean items and builds a CyGoodsQueueAdapter over them. It then shows the
 * RecyclerView and turns the line button into a red cancel button. The callback writes straight
 * into the activity's public fields, so those views must be bound before the response is handled.
 */
package com.dorvonia.tizi.activity.housingfund;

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

public class FgjjInfoCallback extends XutilsHttp.WXCallBack {
    public final FgjjInfoActivity activity;

    public FgjjInfoCallback(FgjjInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        super.onResponse(json);
        JSONObject responseJo = JSON.parseObject(json);
        //判断状态码
        LogUtil.d("code:" + responseJo.getInteger("code"));
        // Only code 0 changes the screen; any other code leaves the list and the button as they
        // were.
        if (responseJo.getInteger("code") == 0) {
            LogUtil.d("code==0");
            activity.goodsList = (ArrayList<CyGoodsBean>) JsonListUtil.parseList(responseJo, "data", CyGoodsBean.class);
            activity.lineAdapter = new CyGoodsQueueAdapter(activity, R.layout.item_cyscrap_steel_line, activity.goodsList);
            activity.lineAdapter.data = activity.goodsList;
            activity.cyLineRv.setVisibility(View.VISIBLE);
            activity.cyLineRv.setAdapter(activity.lineAdapter);
            // The toast and the switch to the red cancel button follow a shown ranking only.
            ToastUtil.show(activity, "排名已显示");
            activity.btnLine.setBackground(activity.getResources().getDrawable(R.drawable.button_radius_10_bg_red));
            activity.btnLine.setText(R.string.cancle_line_btn);
        }
    }
}
