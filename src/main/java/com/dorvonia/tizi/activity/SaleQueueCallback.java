/*
 * Logs each raw sale-queue response, then parses it with fastjson and reads its code field as an
 * int. No view or activity state is changed here.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class SaleQueueCallback extends XutilsHttp.WXCallBack {

    public SaleQueueCallback(final SteelAppointmentActivity activity) {
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("Sale Queue Log onSuccess result:" + result);
        JSONObject jsonObject = JSON.parseObject(result);
        int code = jsonObject.getInteger("code");
    }
}
