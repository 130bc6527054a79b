/*
 * Handles the reply to the coupon record search. On code 200 it parses the data array into
 * YhqRecord rows and shows them through the activity's adapter. Otherwise it shows the server's
 * msg in a toast.
 */
package com.dorvonia.tizi.activity.yhq;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.entity.YhqRecord;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class YhqRecordCallback extends XutilsHttp.WXCallBack {
    public final YhqListActivity activity;

    public YhqRecordCallback(YhqListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject object = JSON.parseObject(response);
        if (object.getIntValue("code") == 200) {
            //请求成功
            List<YhqRecord> list = JsonListUtil.parseList(object, "data", YhqRecord.class);
            // An empty result shows a toast; on page 1 the rows already in the adapter are cleared.
            if (list.size() == 0) {
                ToastUtil.showShort(this.activity, "暂无数据");
                if (1 == this.activity.page) {
                    activity.adapter.clearData();
                }
            } else {
                int total = object.getIntValue("total");
                // The list is replaced on page 1 or when total is at most 10, which is one page of
                // 10 rows; otherwise rows are appended. For page 2 with total 25, 25/10f is 2.5,
                // so rows are added, while total 8 gives 0.8 and replaces the list.
                if (1 == this.activity.page || total / 10f <= 1) {
                    activity.adapter.setData(list);
                } else {
                    activity.adapter.addData(list);
                }
                List<YhqRecord> dataList = this.activity.adapter.data;
                int count = dataList != null ? dataList.size() : 0;
                // Redraws all rows after setData or addData.
                this.activity.adapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), object.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
