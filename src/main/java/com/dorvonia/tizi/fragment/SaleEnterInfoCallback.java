/*
 * Handles the reply to MarketFragment's sale entry-appointment query, with the type passed in
 * picking the follow-up. With code 0, the encrypted data is decrypted and parsed into a
 * SaleAppointEnter stored on the fragment. Type 2 then opens SaleEnterAppointInfoActivity with it,
 * while type 1 only warns that a sale entry appointment already exists and queueing is refused.
 * With another code and a non-empty msg, type 2 shows the msg and calls
 * MarketFragment.openAppointNew, and type 1 opens LineUpActivity. An empty msg ends the handling
 * without any action.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.LineUpActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.activity.SaleEnterAppointInfoActivity;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AESEncryptionUtils;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class SaleEnterInfoCallback extends XutilsHttp.WXCallBack {
	public final MarketFragment fragment;
	public final int type;

	public SaleEnterInfoCallback(MarketFragment fragment, int type) {
		this.fragment = fragment;
		this.type = type;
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
		// getInteger returns an Integer, so unboxing it into int throws if the reply has no code
		// field.
		int code = json.getInteger("code");
		// bz and memo1 come from the outer reply, not from the encrypted data, and are copied onto
		// the decrypted object below.
		String bz = json.getString("bz");
		String memo1 = json.getString("memo1");
		String data = null;
		if (code == 0) {

			data = json.getString("data");

			// The decryption uses AESEncryptionUtils' list IV and list key constants.
			AESEncryptionUtils util = new AESEncryptionUtils(AESEncryptionUtils.list_iv, AESEncryptionUtils.list_key);
			// Any exception from decrypting, parsing or the calls after them is logged and shown
			// to the user as a toast, and the response then ends with no navigation.
			try {
				String info = util.decrypt(data);
				LogUtil.d("saleEnterInfo data:" + info);
				fragment.appointInfo = JSON.parseObject(info, SaleAppointEnter.class);
				fragment.appointInfo.setBz(bz);
				fragment.appointInfo.setMemo1(memo1);
				if (this.type == 2) {
					SaleEnterAppointInfoActivity.start5(fragment.getActivity(), fragment.appointInfo);
				} else if (this.type == 1) {

					ToastUtil.show(fragment.getActivity(), "已存在销售预约进厂信息，无法排队");
					return;


				}
			} catch (Exception e) {
				LogUtil.e("saleEnterInfo data error", e);
				ToastUtil.show(fragment.getActivity(), "数据解析失败");
			}


		} else if (TextUtils.isEmpty(msg)) {
			return;
		} else {

			if (this.type == 2) {

				ToastUtil.show(fragment.getActivity(), msg);

				// A null value, the fragment's startTime and this callback's type are passed on.
				MarketFragment.openAppointNew(fragment, null, fragment.startTime, this.type);

			} else if (this.type == 1) {

				fragment.startActivity(new Intent(fragment.getContext(), LineUpActivity.class));
			}


		}
	}

}
