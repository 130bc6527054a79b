/*
 * Picks the steel-appointment screen from a server reply. Code 200 opens
 * MySteelAppointmentActivity for the current user's plate number, and any other code opens
 * SteelAppointmentActivity. A failed request shows an error toast instead.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.MySteelAppointmentActivity;
import com.dorvonia.tizi.activity.SteelAppointmentActivity;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

import java.io.Serializable;

import org.xutils.common.util.LogUtil;

public class MarketAppointmentCallBack extends XutilsHttp.WXCallBack {
    public final MarketFragment fragment;
    public MarketAppointmentCallBack(MarketFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("PurchaseLineList onSuccess result:" + result);
        JSONObject resultJSON = JSON.parseObject(result);
        String msg = resultJSON.getString("msg");
        int code = resultJSON.getInteger("code");
        if( 200 == code ){
            Intent intent = new Intent(fragment.getContext(), MySteelAppointmentActivity.class);
            intent.putExtra("vehicleNumber", User.getInstance().getPlateNumber());
            fragment.startActivity(intent);
        }else{
            Intent intent = new Intent(fragment.getContext(), SteelAppointmentActivity.class);
            // The cast picks the Serializable overload of putExtra, so the CarBusiness extra is
            // present but null.
            intent.putExtra("CarBusiness", (Serializable) null);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onFail(String result) {
        super.onFail(result);
        // onFail only shows a toast and opens neither screen.
        RxToast.error("请下载最新版本");
    }

}
