/*
 * On code "0", shows the reply's msg and closes FgjjInfoActivity; separately, any non-empty msg is
 * toasted.
 */
package com.dorvonia.tizi.activity.housingfund;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class SuccessExitCallback extends XutilsHttp.WXCallBack {
	public final FgjjInfoActivity activity;

	public SuccessExitCallback(FgjjInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String result) {
		super.onResponse(result);
		JSONObject obj = JSON.parseObject(result);
		String msg = obj.getString("msg");
		// The screen is finished only on code "0"; other codes keep it open.
		if ("0".equals(obj.getString("code"))) {
			ToastUtil.show(activity.getApplicationContext(), msg);
			activity.finish();
		}
		if (!TextUtils.isEmpty(msg)) {
			ToastUtil.show(activity.getApplicationContext(), msg);
		}
	}
}
