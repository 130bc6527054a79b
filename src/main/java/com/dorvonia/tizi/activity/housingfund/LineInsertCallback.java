/*
 * Handles the reply to joining the queue. On code "0" it requests the driver's current queue
 * entry, which LineInfoCallback then shows. In every case it toasts any non-empty msg from the
 * reply.
 */
package com.dorvonia.tizi.activity.housingfund;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import app.compat.HttpParamsHelper;

import java.util.HashMap;

public class LineInsertCallback extends XutilsHttp.WXCallBack {
	public final FgjjInfoActivity activity;

	@Override
	public void onResponse(String result) {
		super.onResponse(result);
		JSONObject obj = JSON.parseObject(result);
		String msg = obj.getString("msg");
		if ("0".equals(obj.getString("code"))) {
			String plateNumber = User.getInstance().getPlateNumber();
			int type = FgjjInfoActivity.DEFAULT_TYPE;
			HashMap<String, Object> params = new HashMap<>();
			// The stored access token and the user's plate number go to the helper along with the
			// params map; its get sends the GET_STEEL_LINE_INFO request.
			HttpParamsHelper.withParams(params, "accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null),
					"plateNumber", plateNumber).get(activity, URL.getInstance().GET_STEEL_LINE_INFO, params, new LineInfoCallback(activity));
		}
		// Runs on success and error alike, so the server's message is shown whenever it is
		// present.
		if (!TextUtils.isEmpty(msg)) {
			ToastUtil.show(activity.getApplicationContext(), msg);
		}
	}

	public LineInsertCallback(FgjjInfoActivity activity) {
		this.activity = activity;
	}
}
