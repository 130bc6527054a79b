/*
 * Handles the response to an appointment time change. A success (code 0) broadcasts "FINISHINFO"
 * on the default EventBus, then shows the server message in a sure dialog or, without one, reloads
 * the sale-entry info. Other codes show the message as a long toast, and an empty body shows a
 * generic error toast.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SaleEnterCallBack extends XutilsHttp.WXCallBack {

    public final SaleEnterAppointNewActivity activity;

    public SaleEnterCallBack(SaleEnterAppointNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        org.xutils.common.util.LogUtil.i("saleEnter onSuccess result:" + result);
        if (!TextUtils.isEmpty(result)) {
            JSONObject object = JSON.parseObject(result);
            String msg = object.getString("msg");
            int code = object.getInteger("code");
            // The current dialog is closed for every parsed response, before the code is checked.
            activity.currentDialog.dismiss();
            if (code == 0) {
                EventBus.getDefault().post("FINISHINFO");
                if (!TextUtils.isEmpty(msg)) {
                    // A non-empty message replaces the reload here.
                    SaleEnterAppointNewActivity.showSureDialog(activity, msg);
                } else {
                    activity.loadSaleEnterInfo();
                }
            } else {
                ToastUtil.showLong(activity, msg);
            }
        } else {
            ToastUtil.showShort(activity, "变更时间报错，请稍后再试");
        }
    }
}
