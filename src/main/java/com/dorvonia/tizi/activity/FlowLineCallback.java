package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.FlowLine;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

/**
 * Loads the flow line steps and marks the current one.
 */
public class FlowLineCallback extends XutilsHttp.WXCallBack {
        public final CaigouJinChangeActivity activity;

        public FlowLineCallback(CaigouJinChangeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String result) {
            super.onResponse(result);
            JSONObject res = JSON.parseObject(result);
            if ("0".equals(res.getString("code"))) {
                JSONObject data = res.getJSONObject("data");
                // getIntValue gives 0 when "now" is missing, so the first step is marked in that
                // case.
                int now = data.getIntValue("now");
                List<FlowLine> flowLines =
                        JsonListUtil.parseList(data, "flowLines", FlowLine.class);
                // An out-of-range index marks nothing. For example, now = 5 with 3 lines leaves
                // every step unmarked.
                if (now >= 0 && now < flowLines.size()) {
                    flowLines.get(now).setNow(true);
                }
                // Lines are appended to the existing list rather than replacing it.
                activity.flowLines.addAll(flowLines);
                activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(activity.getApplicationContext(), res.getString("msg"));
            }
        }
    }
