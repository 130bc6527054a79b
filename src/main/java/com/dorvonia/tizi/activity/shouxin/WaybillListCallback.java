/*
 * Fills ShouXinWaybillListActivity's waybill list from the credit waybill response. It ends the
 * refresh and dismisses the loading dialog first. On code 0 it replaces the rows with the parsed
 * data array; another code only shows msg when present.
 */
package com.dorvonia.tizi.activity.shouxin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.ShouXinWaybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.view.LoadingDialog;

import java.util.List;

public class WaybillListCallback extends XutilsHttp.WXCallBack {
  public final ShouXinWaybillListActivity activity;

  public WaybillListCallback(ShouXinWaybillListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String result) {
    super.onResponse(result);
    activity.refreshLayout.finishRefreshing();
    LoadingDialog.dismiss();
    JSONObject jsonObject = JSON.parseObject(result);
    if (jsonObject.getInteger("code") == 0) {
      // Clearing here means the list holds only this response's rows; an empty array leaves it
      // empty, with a toast.
      activity.waybills.clear();
      List<ShouXinWaybill> infoList = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), ShouXinWaybill.class);
      if (infoList.isEmpty()) {
         activity.showToast("暂无数据");
      }
       activity.waybills.addAll(infoList);
       activity.adapter.notifyDataSetChanged();
    } else if (jsonObject.getString("msg") != null && !jsonObject.getString("msg").isEmpty()) {
       activity.showToast(jsonObject.getString("msg"));
    }
  }
}
