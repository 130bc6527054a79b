/*
 * Handles a paged points-record response for VehicleIntegralNewActivity. The body is parsed to
 * JSON, and on code 200 the data rows are decoded. They either replace or extend integralAdapter's
 * list, depending on the activity's pageNum and the reported total. The adapter is refreshed after
 * each change, and an error code shows the server message instead.
 */
package com.dorvonia.tizi.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.BlackKyfModel;
import com.dorvonia.tizi.entity.VehicleIntegralRecord;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class VehicleIntegralRecordCallback extends XutilsHttp.WXCallBack {
    public final VehicleIntegralNewActivity activity;

    /**
     * Holds the activity whose pageNum is read and whose integralAdapter is changed. This callback
     * never changes pageNum itself.
     */
    public VehicleIntegralRecordCallback(VehicleIntegralNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = ResponseParser.parseWithLog("VEHICLE_INTEGRAL_RECORD onSuccess result:", result, result);
        if (json.getIntValue("code") == 200) {
            List rows = JsonListUtil.parseList(json, "data", VehicleIntegralRecord.class);
            // An empty page shows a toast; on page 1 it also clears the adapter's contents.
            if (rows.size() == 0) {
                if (1 == activity.pageNum) {
                    activity.integralAdapter.clearData();
                    activity.integralAdapter.notifyDataSetChanged();
                }
                ToastUtil.showShort(activity, "暂无数据");
                return;
            }
            int total = json.getIntValue("total");
            // Replaces the list on page 1 or when total fits one page of 10 (e.g. total 10 gives
            // 1.0). Otherwise it appends, e.g. total 25 on page 2.
            if (1 == activity.pageNum || total / 10f <= 1f) {
                activity.integralAdapter.setData(rows);
            } else {
                activity.integralAdapter.addData(rows);
            }
            List<BlackKyfModel> dataList = activity.integralAdapter.data;
            if (dataList != null) {
                dataList.size();
            }
            activity.integralAdapter.notifyDataSetChanged();
        } else {
            // Any code other than 200 shows the server's msg text as a long toast, using the
            // application context.
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
