/*
 * Reply handler for a DriverHomeFragment request whose success triggers loadWaybills, so the list
 * is refreshed from the server rather than edited locally.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

/**
 * Always shows the server's msg, and reloads waybills only when the code is 0 or 200.
 */
public class DriverHomeCancelWaybillCallBack extends XutilsHttp.WXCallBack {
    public final DriverHomeFragment fragment;

    public DriverHomeCancelWaybillCallBack(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject reposonsejson = JSON.parseObject(response);
        RxToast.info(reposonsejson.getString("msg"));
        // getInteger returns an Integer that is unboxed here, so a reply without a code field
        // throws before any reload.
        int resultCode = reposonsejson.getInteger("code");
        // 刷新数据
        if (0 == resultCode || 200 == resultCode) {
            fragment.loadWaybills();
        }
    }
}
