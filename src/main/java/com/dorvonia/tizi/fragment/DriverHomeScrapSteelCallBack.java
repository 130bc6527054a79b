/*
 * Handles the server reply for a scrap-steel request, and every reply opens ScrapSteelLoadActivity
 * from the owning fragment's activity. A code of 0 parses the data object into a CyGoodsBean and
 * passes it as the cyGoodsBean extra.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.scrapsteel.ScrapSteelLoadActivity;
import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.net.XutilsHttp;

public class DriverHomeScrapSteelCallBack extends XutilsHttp.WXCallBack {
	public final DriverHomeFragment fragment;

	public DriverHomeScrapSteelCallBack(DriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(String result) {
		super.onResponse(result);
		JSONObject jsonObject = JSON.parseObject(result);
		int code = jsonObject.getInteger("code");
		if (code == 0) {
			JSONObject object = jsonObject.getJSONObject("data");
			String s = object.toJSONString();
			CyGoodsBean CyGoodsBean = JSON.parseObject(s, CyGoodsBean.class);
			Intent intent = new Intent(fragment.activity, ScrapSteelLoadActivity.class);
			intent.putExtra("cyGoodsBean",CyGoodsBean);
			fragment.activity.startActivity(intent);
		} else {
			// Any other code opens the same screen with no extra, so the activity has to handle a
			// missing cyGoodsBean.
			fragment.activity.startActivity(new Intent(fragment.activity, ScrapSteelLoadActivity.class));
		}


	}
}
