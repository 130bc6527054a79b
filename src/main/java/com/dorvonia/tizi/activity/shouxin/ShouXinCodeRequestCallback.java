/*
 * Handles the first step of producing a credit QR code for a waybill. On code 0 it posts the
 * waybill number and stored access token to the credit-code endpoint. It passes the waybill and
 * amount on to a ShouXinCodeJumpCallback. A non-zero code shows a non-empty msg as a toast.
 */
package com.dorvonia.tizi.activity.shouxin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;

import java.util.HashMap;

public class ShouXinCodeRequestCallback extends XutilsHttp.WXCallBack {
  public final ShouXinWaybillListActivity activity;
  public final String waybillNumber;

  public ShouXinCodeRequestCallback(ShouXinWaybillListActivity shouXinWaybillListActivity, String code) {
    activity=shouXinWaybillListActivity;
    waybillNumber=code;
  }

  @Override
  public void onResponse(String result) {
    super.onResponse(result);
    activity.refreshLayout.finishRefreshing();
    LoadingDialog.dismiss();
    JSONObject jsonObject = JSON.parseObject(result);
    if (jsonObject.getInteger("code") == 0) {
      // The whole data object is serialized as JSON text, so ShouXinCodeActivity later keeps only
      // the text after its first ':' as the amount.
      String shouxinMoney = jsonObject.getJSONObject("data").toString();
      String accessToken = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
      HashMap<String, String> params = new HashMap<>();
      params.put("waybillNumber", waybillNumber);
      params.put("accessToken", accessToken);
      // Shown again for the second request, whose callback dismisses it.
      LoadingDialog.show(activity);
      XutilsHttp.getInstance().post(activity, URL.getInstance().SHOUXIN_CODE, params, new ShouXinCodeJumpCallback(activity, waybillNumber, shouxinMoney));
    } else if (!jsonObject.getString("msg").isEmpty()) {
      activity.showToast(jsonObject.getString("msg"));
    }
  }
}
