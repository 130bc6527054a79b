/*
 * Handles a sale appointment submission reply: it shows the server msg and closes the screen for
 * any code except 500, which shows msg and keeps the screen open.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class SaleAppointInfoCallback extends XutilsHttp.WXCallBack {

    public final SaleEnterAppointInfoActivity activity;

    public SaleAppointInfoCallback(SaleEnterAppointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        com.alibaba.fastjson.JSONObject object = JSON.parseObject(result);
        String msg = object.getString("msg");
        int code = object.getInteger("code");
        if(500 != code) {
            ToastUtil.showShort(activity, msg);
            activity.finish();
        } else {
            ToastUtil.showShort(activity, msg);
        }
    }
}
