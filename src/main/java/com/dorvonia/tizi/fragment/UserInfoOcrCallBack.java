/*
 * Passes each OCR result, together with the fragment and the type given at construction, to the
 * static UserInfoFragment.fillIdCardFields.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class UserInfoOcrCallBack extends XutilsHttp.OCRCallBack {
	public final UserInfoFragment fragment;
	public final int type;

	public UserInfoOcrCallBack(UserInfoFragment fragment, int type) {
		this.fragment = fragment;
		this.type = type;
	}

	@Override
	public void CallBack(JSONObject result) {
		UserInfoFragment.fillIdCardFields(fragment, result, type);
	}
}
