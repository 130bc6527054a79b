/*
 * Handles the reply that reports the driver's current queue entry after joining the queue. When
 * code is 0 it clears the activity's goods list and parses the data object into selectedBean. It
 * then rebuilds the shown rows from that bean through showSelectedGoods and switches the line
 * button to the red cancel state, so the next press cancels.
 */
package com.dorvonia.tizi.activity.scrapsteel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

/**
 * 获取排队信息，获取当前司机排队信息请求的回调
 */
public class LineInfoCallback extends XutilsHttp.WXCallBack {
    public final ScrapSteelLoadActivity activity;

    public LineInfoCallback(ScrapSteelLoadActivity a) {
        activity = a;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rootObj = JSON.parseObject(result);
        LogUtil.d("code:" + rootObj.getInteger("code") + "");
        if (rootObj.getInteger("code") == 0) {
            LogUtil.d("code==0");
            // showSelectedGoods only appends to goodsList. Without this clear, the earlier plan
            // rows would stay in front of the queued ones.
            activity.goodsList.clear();
            activity.selectedBean = JSON.parseObject(rootObj.getJSONObject("data").toJSONString(), CyGoodsBean.class);
            activity.showSelectedGoods(activity.selectedBean);
            activity.btnLine.setBackground(activity.getResources().getDrawable(R.drawable.button_radius_10_bg_red));
            activity.btnLine.setText(R.string.cancle_line_btn);
        }
    }

}
