/*
 * Handles the reply to joining the queue. When code is "0" it requests the driver's current queue
 * entry, using the stored access token and the plate number, and hands that reply to
 * LineInfoCallback. On both success and failure, a non-empty message is toasted.
 */
package com.dorvonia.tizi.activity.scrapsteel;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

import app.compat.HttpParamsHelper;

/**
 * 钢厂专用。车辆排队回调，成功的话，自动执行下面的加载信息，显示目前排队状态
 */
public class UploadLineCallback extends XutilsHttp.WXCallBack {
    public final ScrapSteelLoadActivity activity;

    public UploadLineCallback(ScrapSteelLoadActivity a) {
        activity = a;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        String msg = jsonObject.getString("msg");
        if ("0".equals(jsonObject.getString("code"))) {
            String plateNumber = User.getInstance().getPlateNumber();
            HashMap<String, Object> params = new HashMap<>();
            // The token and plate number are sent under the keys accessToken and plateNumber in
            // the GET to the line-info URL.
            HttpParamsHelper.withParams(params, "accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null),
                    "plateNumber", plateNumber).get(activity, URL.getInstance().GET_STEEL_LINE_INFO, params, new LineInfoCallback(activity));
        }
        // Unlike CancelLineCallback, the message is also shown on success.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.show(activity.getApplicationContext(), msg);
    }
}
