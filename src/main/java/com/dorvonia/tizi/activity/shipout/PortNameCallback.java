/*
 * First stage of loading ShipOutActivity. It stores the port names, fills the spinner and selects
 * the first port. It then starts the plan request for that port through loadPortPlans, which leads
 * on to PortPlanCallback.
 */
package com.dorvonia.tizi.activity.shipout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * 第一次加载所有的港口
 */
public class PortNameCallback extends XutilsHttp.WXCallBack {
    public final ShipOutActivity activity;

    public PortNameCallback(ShipOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject obj = JSON.parseObject(result);
        String code = obj.getString("code");
        // Success here is the string "200", not the 0 that the plan and booking callbacks check
        // for.
        if ("200".equals(code)) {
            //获取港口成功
            activity.portNames = JsonListUtil.parseList(obj, "portName", String.class);
            activity.shipNameSpinner.attachDataSource(activity.portNames);
            //默认选择第一个港口
            activity.shipNameSpinner.setTextInternal(activity.portNames.get(0));
            activity.portName = activity.portNames.get(0);
            //加载第一个港口的出港计划列表
            ShipOutActivity.loadPortPlans(activity, activity.portName, activity.page);
        } else {
            ToastUtil.show(activity.getApplicationContext(), "获取港口列表失败");
        }
    }
}
