/*
 * Loads one page of lateness records into LateTimesActivity's adapter, using activity.pageNumber
 * to decide whether to replace the rows or append to them. Page 1 always replaces. A later page
 * appends only when the reported total is more than one page of 10.
 */
package com.dorvonia.tizi.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.LateTimesRecord;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class LateTimesCallback extends XutilsHttp.WXCallBack {
    public final LateTimesActivity activity;

    public LateTimesCallback(LateTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = ResponseParser.parseWithLog("VEHICLE_INTEGRAL_RECORD onSuccess result:",
                result, result);
        // For a non-200 code the server's msg is shown as a long toast and the adapter is not
        // touched.
        if (object.getIntValue("code") == 200) {
            final List<LateTimesRecord> recordsList = JsonListUtil.parseList(object, "data", LateTimesRecord.class);
            // An empty first page clears the adapter; an empty later page leaves the rows already shown.
            if (recordsList.size() == 0) {
                if (1 == activity.pageNumber) {
                    activity.adapter.setData(recordsList);
                    activity.adapter.notifyDataSetChanged();
                }
                ToastUtil.showShort(activity, "暂无数据");
                return;
            }

            // 刷新数据
            int total = object.getIntValue("total");
            // For example, total 25 gives 2.5, so page 2 is appended. Total 10 gives 1.0, which is
            // not greater than 1, so a later page replaces the data instead.
            if(1 != activity.pageNumber && total/10.0f > 1.0f) {
                activity.adapter.addData(recordsList);
            } else {
                activity.adapter.setData(recordsList);
            }

            if (null != activity.adapter.data) {
                activity.adapter.data.size();
            }

            // The refresh runs after both the append and the replace branch.
            activity.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity.getApplicationContext(), object.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }


}
