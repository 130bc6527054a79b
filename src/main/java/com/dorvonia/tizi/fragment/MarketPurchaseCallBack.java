/*
 * Handles the reply to a purchase request for MarketFragment. It records the server's startTime on
 * the fragment. For code 200 it reads data as a count and either continues with checkSaleEnter(3)
 * or shows a toast. Any other code shows msg when one is present.
 */
package com.dorvonia.tizi.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class MarketPurchaseCallBack extends XutilsHttp.WXCallBack {
	public final MarketFragment fragment;

	public MarketPurchaseCallBack(MarketFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFail(String ex) {
		super.onFail(ex);
	}

	@Override
	public void onResponse(String jsonStr) {
		super.onResponse(jsonStr);
		String tag = "PurchaseLineList onSuccess result:";
		JSONObject json = ResponseParser.parseWithLog(tag, jsonStr, jsonStr);
		String msg = json.getString("msg");
		String msginfo = json.getString("msginfo");
		// This is stored before the code is checked, so startTime also updates on error replies
		// and becomes null when the key is absent.
		fragment.startTime = json.getString("startTime");
		if (200 == (json.getInteger("code"))) {
			int count = json.getInteger("data");
			if (count > 0) {
				fragment.checkSaleEnter(3);

			} else {
				ToastUtil.show(fragment.getActivity(), "当前车辆没有优惠券");
			}
		} else if (TextUtils.isEmpty(msg)) {
			// A failed reply with an empty or absent msg ends here with no toast.
			return;
		} else {
			ToastUtil.show(fragment.getActivity(), msg);
		}
	}

}
