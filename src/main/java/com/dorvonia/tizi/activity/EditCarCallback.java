/*
 * Reacts to the reply after saving a car from CreateCarActivity by first showing the server's msg
 * as a toast, whatever the code.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

/**
 * 添加车辆回调
 */
public class EditCarCallback extends XutilsHttp.WXCallBack {
    public final CreateCarActivity activity;

    public EditCarCallback(CreateCarActivity createCarActivity) {
        activity = createCarActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        LogUtil.i("ADD_CAR onSuccess result:" + result);

        ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        // Only code "200" closes CreateCarActivity; any other code leaves the form screen open.
        if ("200".equals(json.getString("code"))) {
            activity.finish();
        } else {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
