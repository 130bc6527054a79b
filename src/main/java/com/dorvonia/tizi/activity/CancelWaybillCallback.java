/*
 * Handles the reply to a waybill cancel request. It parses and logs the reply, shows its msg as a
 * toast, and reloads the history list when the request succeeded.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

public class CancelWaybillCallback extends XutilsHttp.WXCallBack {
    public final HistoryWaybillListActivity activity;

    public CancelWaybillCallback(HistoryWaybillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("cancleWaybill onSuccess result:", result, result);
        RxToast.showToast(jsonObject.getString("msg"));
        // A code of 0 marks success; only then is the list for activity.plateNumber loaded again.
        if (jsonObject.getInteger("code").intValue() == 0) {
            //刷新list
            HistoryWaybillListActivity.loadWaybills(activity, true, activity.plateNumber);
        }
    }
}
