/*
 * Applies a fetched queue entry to FgjjInfoActivity. On code 0 it parses the data object into
 * selectedGoods, rebuilds the rows with bindGoods and switches the button to its red cancel state;
 * other codes change nothing.
 */
package com.dorvonia.tizi.activity.housingfund;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class LineInfoCallback extends XutilsHttp.WXCallBack {
	public final FgjjInfoActivity activity;

	public LineInfoCallback(FgjjInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String result) {
		super.onResponse(result);
		JSONObject obj = JSON.parseObject(result);

		LogUtil.d("code:" + obj.getInteger("code"));
		if (obj.getInteger("code") == 0) {
			LogUtil.d("code==0");
			// Cleared first because bindGoods appends to goodsList.
			activity.goodsList.clear();
			activity.selectedGoods = JSON.parseObject(obj.getJSONObject("data").toJSONString(), CyGoodsBean.class);
			activity.bindGoods(activity.selectedGoods);
			activity.btnLine.setBackground(activity.getResources().getDrawable(R.drawable.button_radius_10_bg_red));
			activity.btnLine.setText(R.string.cancle_line_btn);
		}
	}
}
