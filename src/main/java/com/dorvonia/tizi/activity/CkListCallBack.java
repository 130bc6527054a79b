/*
 * Handles the warehouse-list response for the purchase appointment screen. On code 0 it rebuilds
 * the activity's storeRoomList from the data array and puts the all-entry "全部" first. It then
 * selects that entry and queries appointments for the activity's waybill goods name and time
 * range. Other codes do nothing, and any parse or field error is only logged.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import ai.telnovan.android.StringBuilderFactory;

import org.xutils.common.util.LogUtil;

public class CkListCallBack extends XutilsHttp.WXCallBack {

    public final PurchaseAppointActivity activity;

    public CkListCallBack(PurchaseAppointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("CK_LIST onSuccess result:" + result);
        try {
            JSONObject object = JSON.parseObject(result);
            // A missing code unboxes null and throws, which lands in the catch below.
            int code = object.getInteger("code");
            if (code == 0) {
                // The list is cleared before filling, so repeated responses replace the entries
                // rather than appending to them.
                activity.storeRoomList.clear();
                JSONArray array = object.getJSONArray("data");
                for (int i = 0; i < array.size(); i++) {
                    LogUtil.i("CK_LIST i:" + i + "\t data :" + array.get(i).toString());
                    activity.storeRoomList.add(array.get(i).toString());
                }
                if (activity.storeRoomList.isEmpty() || activity.storeRoomList.size() == 0) {
                    // An empty data array stops here, so no appointment query runs.
                    ToastUtil.show(activity, "暂未获取到卸货库房数据");
                    return;
                }
                LogUtil.d("ckList size:" + activity.storeRoomList.size());
                // The all-entry is inserted at index 0 only when not already first, so a server
                // list that starts with it is not doubled.
                if (!activity.storeRoomList.get(0).equals("全部")) {
                    activity.storeRoomList.add(0, "全部");
                }
                activity.warehouseName = "全部";
                activity.tvStoreRoom.setText("全部");
                // The query always starts from the all-entry, whatever warehouse was picked
                // before.
                activity.queryAppointments(activity.warehouseName, activity.waybill.getGName(),
                        activity.startTime, activity.endTime);
            }
        } catch (Exception e) {
            LogUtil.e(StringBuilderFactory.create("CK_LIST ex:").append(e.toString()).toString());
        }
    }
}
