/*
 * Handles a reply for FgjiaDetailActivity. It stops the refresh indicator on failure and on any
 * reply, and shows the server's msg; on code 0 it also reloads the bidding list. An empty reply
 * shows a generic failure toast.
 */
package com.dorvonia.tizi.activity.housingfund;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class FgjiaQuoteCallback extends XutilsHttp.WXCallBack {
	public final FgjiaDetailActivity activity;

	public FgjiaQuoteCallback(FgjiaDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(String ex) {
		super.onFail(ex);
		FgjiaDetailActivity.finishRefresh(activity);
	}

	@Override
	public void onResponse(String result) {
		// Called before parsing, so the refresh indicator stops even when the reply is empty.
		FgjiaDetailActivity.finishRefresh(activity);
		if (!TextUtils.isEmpty(result)) {
			JSONObject object = JSON.parseObject(result);
			String msg = object.getString("msg");
			int code = object.getInteger("code");
			if (!TextUtils.isEmpty(msg))
				ToastUtil.showShort(activity, msg);

			if (code == 0) {
				activity.loadBiddingList();
			}
		} else {
			ToastUtil.showShort(activity, "报价失败，请稍后再试");
		}
	}
}
