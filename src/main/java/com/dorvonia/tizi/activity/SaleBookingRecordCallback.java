/*
 * Loads the steel appointment record into MySteelAppointmentActivity. Each response and each
 * failure first ends the refresh animation. A code 200 reply gives the adapter a list holding at
 * most one record, built from the data object. Any other code gives the adapter an empty list and
 * shows msg as an error toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.SteelAppointmentRecord;
import com.dorvonia.tizi.net.XutilsHttp;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;

public
class SaleBookingRecordCallback extends XutilsHttp.WXCallBack {
    public final MySteelAppointmentActivity activity;

    public SaleBookingRecordCallback(MySteelAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String str) {
        super.onFail(str);
        // The refresh layout is null-checked before finishRefreshing() is called, both on failure and on every
        // response.
        TwinklingRefreshLayout twinklingRefreshLayout = this.activity.mSwipeRefreshLayout;
        if (twinklingRefreshLayout != null) {
            twinklingRefreshLayout.finishRefreshing();
        }
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        LogUtil.i("PurchaseLineList onSuccess result:" + str);
        TwinklingRefreshLayout twinklingRefreshLayout = this.activity.mSwipeRefreshLayout;
        if (twinklingRefreshLayout != null) {
            twinklingRefreshLayout.finishRefreshing();
        }
        JSONObject parseObject = JSON.parseObject(str);
        String string = parseObject.getString("msg");
        if (200 == parseObject.getInteger("code").intValue()) {
            JSONObject jSONObject = parseObject.getJSONObject("data");
            // When data is null the empty list is still passed on, so the screen shows no record.
            ArrayList arrayList = new ArrayList();
            if (jSONObject != null) {
                // The data object is serialised again and parsed as SteelAppointmentRecord, so
                // only fields that match that class are kept.
                SteelAppointmentRecord record = JSON.parseObject(jSONObject.toJSONString(), SteelAppointmentRecord.class);
                arrayList.add(record);
            }
            this.activity.adapter.setData(arrayList);
        } else {
            this.activity.adapter.setData(new ArrayList<>());
            RxToast.error(string);
        }
    }
}
