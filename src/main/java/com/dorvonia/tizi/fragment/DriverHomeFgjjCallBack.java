/*
 * Handles the server reply for a driver-home request. A code of 0 turns the data object into an
 * FgjjBean and opens FgjiaDetailActivity with that bean and hasRecord set to true. Any other code
 * shows a two-item list dialog, and DriverHomeListDialogCallBack handles the choice. The callback
 * uses the owning DriverHomeFragment's activity, its dialog field and its display metrics.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.housingfund.FgjiaDetailActivity;
import com.dorvonia.tizi.entity.fgjj.FgjjBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.view.AppDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class DriverHomeFgjjCallBack extends XutilsHttp.WXCallBack {
	public final DriverHomeFragment fragment;

	public DriverHomeFgjjCallBack(DriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(String result) {
		super.onResponse(result);
		JSONObject jsonObject = JSON.parseObject(result);
		int code = jsonObject.getInteger("code");
		if (code == 0) {
			JSONObject object = jsonObject.getJSONObject("data");
			// The data object is written back to text so that fastjson can bind it to FgjjBean.
			String s = object.toJSONString();
			FgjjBean fgjjBean = JSON.parseObject(s, FgjjBean.class);
			Intent intent = new Intent(fragment.activity, FgjiaDetailActivity.class);
			// The bean travels as an Intent extra, so FgjjBean has to be a type that putExtra
			// accepts, Serializable or Parcelable.
			intent.putExtra("fgjjBean",fgjjBean);
			intent.putExtra("hasRecord",true);
			fragment.activity.startActivity(intent);
		} else {
			// No record yet: offer the choices in a list dialog at 80% of the screen width
			DisplayMetrics metrics = new DisplayMetrics();
			fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int widthPixels = metrics.widthPixels;
			String[] items = new String[2];
			items[0] = Constants.FGJJ;
			items[1] = Constants.FGBD;
			ArrayList list = new ArrayList<>();
			for (int i = 0; i < 2; i++) {
				HashMap map = new HashMap<>();
				// pid is the index as a string, "0" or "1". It matches the label's position in
				// items, and items is also passed to the dialog callback.
				map.put("pid", "" + i);
				map.put("text", items[i].toString());
				list.add(map);
			}
			// The dialog is stored on the fragment rather than in a local variable, so the
			// fragment can reach it after this method returns.
			fragment.dialog = AppDialog.createListDialog(fragment.getContext(), list, "", new DriverHomeListDialogCallBack(fragment, items));
			fragment.dialog.setCancelable(true);
			// The height wraps the content. The width is truncated, for example 1080 px × 0.8
			// = 864 px.
			fragment.dialog.getWindow().setLayout((int) (widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
			fragment.dialog.show();
		}


	}
}
