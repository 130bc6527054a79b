/*
 * Fills FgjjInfoActivity's product list from the scrap plan reply. On code "0" it parses the data
 * array into CyGoodsBean items, clears each one's selection and shows them through a new
 * ScrapSteelAdapter; any other code shows a failure toast. It writes straight into the activity's
 * goodsList, goodsNames and cyGoodsAdapter fields, which onViewClicked reads later.
 */
package com.dorvonia.tizi.activity.housingfund;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.adapter.ScrapSteelAdapter;
import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;

public class CargoListCallback extends XutilsHttp.WXCallBack {
	public final FgjjInfoActivity activity;

	@Override
	public void onResponse(String result) {
		super.onResponse(result);
		JSONObject obj = JSON.parseObject(result);
		String code = obj.getString("code");
		if ("0".equals(code)) {
			// Replaces the activity's list, so the selection scan in onViewClicked sees these
			// beans. The cast requires parseList to return an ArrayList.
			activity.goodsList = (ArrayList<CyGoodsBean>) JsonListUtil.parseList(obj, "data", CyGoodsBean.class);
			for (int i = 0; i < activity.goodsList.size(); i++) {
				activity.goodsList.get(i).setSelected(false);
				activity.goodsList.get(i).setGoodsName(activity.goodsList.get(i).getProductName());
				activity.goodsList.get(i).setTransportGoods(activity.goodsList.get(i).getProductName());
				activity.goodsNames.add(activity.goodsList.get(i).getProductName());
			}
			activity.cyGoodsAdapter = new ScrapSteelAdapter(activity, R.layout.item_cy_goods, activity.goodsList);
			activity.cyGoodsAdapter.data = activity.goodsList;
			activity.cyGoodsRv.setAdapter(activity.cyGoodsAdapter);
		} else {
			ToastUtil.show(activity.getApplicationContext(), "获取承运产品列表失败");
		}
	}

	public CargoListCallback(FgjjInfoActivity activity) {
		this.activity = activity;
	}
}
