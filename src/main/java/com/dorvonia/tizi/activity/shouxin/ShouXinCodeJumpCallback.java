/*
 * Handles the response to the credit-code request started by ShouXinCodeRequestCallback. On code 0
 * it opens ShouXinCodeActivity with the waybill number and amount it was built with, plus the code
 * read from data.code. Any other code shows the server's msg as a toast if it is non-empty.
 */
package com.dorvonia.tizi.activity.shouxin;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.view.LoadingDialog;

public class ShouXinCodeJumpCallback extends XutilsHttp.WXCallBack {
  public final ShouXinWaybillListActivity activity;
  public final String waybillNum;
  public final String shouxinMoney;

  public ShouXinCodeJumpCallback(ShouXinWaybillListActivity shouXinWaybillListActivity, String wayBill, String sum) {
    activity=shouXinWaybillListActivity;
    waybillNum=wayBill;
    shouxinMoney=sum;
  }

  @Override
  public void onResponse(String result) {
    super.onResponse(result);
    // Done before parsing, so the list's refresh header and the loading dialog close whatever the
    // result.
    activity.refreshLayout.finishRefreshing();
    LoadingDialog.dismiss();
    JSONObject jsonObject = JSON.parseObject(result);
    if (jsonObject.getInteger("code") == 0) {
      String shouxinCode = jsonObject.getJSONObject("data").getString("code");
      Intent intent = new Intent(activity, ShouXinCodeActivity.class);
      intent.putExtra("waybillNum", waybillNum);
      intent.putExtra("shouxinMoney", shouxinMoney);
      intent.putExtra("shouxinCode", shouxinCode);
      activity.startActivity(intent);
    } else if (!jsonObject.getString("msg").isEmpty()) {
      activity.showToast(jsonObject.getString("msg"));
    }
  }
}
