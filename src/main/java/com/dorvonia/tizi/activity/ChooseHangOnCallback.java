/*
 * Handles the reply to a list request for ChooseHangOnActivity. On code 0 it parses the "rows"
 * array into HangOffBean items, shows a notice when there are none, appends them to the activity's
 * hangOffList and refreshes its adapter.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.HangOffBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class ChooseHangOnCallback extends XutilsHttp.WXCallBack {
    public final ChooseHangOnActivity activity;

    public ChooseHangOnCallback(ChooseHangOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jo = ResponseParser.parseWithLog(
                "HANGING_TRAILER_LIST onSuccess result:", result, result);
        // The code is unboxed to int, so a reply without a code throws. Any nonzero code is
        // dropped with no feedback.
        if (jo.getInteger("code") == 0) {
            List<HangOffBean> list = JsonListUtil.parseList(jo, "rows", HangOffBean.class);
            if (list.size() == 0) {
                ToastUtil.show(activity, "你所在的甩挂公司没有可接的重挂。");
            }
            // Rows are appended rather than replacing earlier ones, so repeated replies accumulate
            // entries in hangOffList.
            activity.hangOffList.addAll(list);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
