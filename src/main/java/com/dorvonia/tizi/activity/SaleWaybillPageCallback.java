/*
 * Receives one page of sale waybills for WaybillListActivity through the xUtils CommonCallback.
 * Every path dismisses LoadingDialog, and success and error also end the pull-to-refresh. A reply
 * with numeric code 200 stores the page as loadedWaybills, then either appends it to the shown
 * list or clears the list when the page is empty.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.LoadingDialog;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

public class SaleWaybillPageCallback implements Callback.CommonCallback<String> {
    public final WaybillListActivity activity;
    /**
     * Plate number passed in by the list screen; the value "所有车辆" counts as no filter in the
     * empty-page test below.
     */
    public final String vehicleFilter;

    public SaleWaybillPageCallback(WaybillListActivity waybillListActivity, String plateNumber) {
        activity = waybillListActivity;
        vehicleFilter = plateNumber;
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        LoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable, boolean isFailure) {
        LogUtil.e("sale waybill list request error", throwable);
        activity.refreshLayout.finishRefreshing();
        LoadingDialog.dismiss();
    }

    @Override
    public void onFinished() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String s) {
        LogUtil.i("TRAVEL_PLAN onSuccess result:" + s);
        activity.refreshLayout.finishRefreshing();
        LoadingDialog.dismiss();

        JSONObject json = JSON.parseObject(s);
        if (200 == json.getInteger("code")) {
            JSONObject dataObject = json.getJSONObject("data");
            int pageSize = dataObject.getInteger("pages");
            List<SaleWayBill> sbList = JSON.parseArray(dataObject.getJSONArray("list").toJSONString(), SaleWayBill.class);
            LogUtil.i("sale waybill sale waybill list size:" + sbList.size());
            activity.loadedWaybills = sbList;

            // An empty page clears the list and toasts no_more for a driver login, or for a user
            // login filtered to one vehicle. A user viewing "所有车辆" with an empty page keeps the
            // rows already shown.
            if ((Constants.LOGIN_TYPE == Constants.USER && !"所有车辆".equals(vehicleFilter) && sbList.size() == 0)
                    || (Constants.LOGIN_TYPE == Constants.DRIVER && sbList.size() == 0)) {
                // 加载更多,数据为空
                activity.waybills.clear();
                activity.adapter.notifyDataSetChanged();
                ToastUtil.show(activity, R.string.no_more);
            } else {
                activity.waybills.addAll(sbList);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
