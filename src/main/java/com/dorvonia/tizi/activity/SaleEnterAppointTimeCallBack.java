/*
 * Reads the entry float time for a sales appointment. A non-empty reply with code 200 is parsed,
 * and its data field is mapped to PurchaseAppointEnter. The timeLength string is then stored as a
 * long in activity.timePeriod and logged. An empty reply shows a short toast instead.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class SaleEnterAppointTimeCallBack extends XutilsHttp.WXCallBack {
    public final SaleEnterAppointNewActivity activity;

    public SaleEnterAppointTimeCallBack(SaleEnterAppointNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String result) {
        // Only the base handling runs on failure; no toast is shown here.
        super.onFail(result);
    }

    @Override
    public void onResponse(String response) {

        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonObject = JSON.parseObject(response);
            String msg = jsonObject.getString("msg");
            if (200 == jsonObject.getInteger("code")) {
                PurchaseAppointEnter vo = JSON.parseObject(jsonObject.getString("data"), PurchaseAppointEnter.class);
                // Long.parseLong needs a plain decimal string, so "30" gives 30, while a null or
                // non-numeric value throws NumberFormatException.
                activity.timePeriod = Long.parseLong(vo.getTimeLength());
                LogUtil.d("fdTime:" + vo.getTimeLength());
            }
        } else {
            ToastUtil.showShort(activity, "获取进厂浮动时间失败，请稍后再试");
        }
    }
}
