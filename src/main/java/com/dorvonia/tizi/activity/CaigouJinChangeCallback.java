/*
 * Handles the reply to a waybill query made for CaigouJinChangeActivity and, when the reply holds
 * rows, chains a second request. On code 200 it reads the waybill number of the first row in
 * data.rows and sends a GET to the flow-line URL, whose reply is handled by FlowLineCallback with
 * the same activity. An empty row list shows a toast instead. Any other code is ignored without
 * feedback.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;
import java.util.List;

public class CaigouJinChangeCallback extends XutilsHttp.WXCallBack {
    public final CaigouJinChangeActivity activity;

    public CaigouJinChangeCallback(CaigouJinChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if (200 == jsonObject.getInteger("code")) {
            JSONObject data = jsonObject.getJSONObject("data");
            // Only the first row is used: rows [A, B] query the flow line for A alone, and B is
            // never read.
            List<Waybill> waybillList = JsonListUtil.parseList(data, "rows", Waybill.class);
            if (waybillList.size() > 0) {
                String waybillNumber = waybillList.get(0).getWNumber();
                String plateNumber = data.getString("");
                // Both values go into the query parameters of the GET, and the activity is passed
                // on so the next callback updates the same screen.
                HashMap<String, Object> params = new HashMap<>();
                params.put("waybillNumber", waybillNumber);
                params.put("plateNumber", plateNumber);
                XutilsHttp.getInstance().get(activity, URL.getInstance().FLOW_LINE, params, new FlowLineCallback(activity));
            } else {
                ToastUtil.show(activity, R.string.no_xc_more);
            }
        }
    }
}
