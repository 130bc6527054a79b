/*
 * Fetches the offers of one sale record. On code 200 it attaches them to that record and opens the
 * detail screen in look mode; other replies show a toast that the record has no offers.
 */
package com.dorvonia.tizi.activity.salejj;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.entity.SaleJingjia;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.LoadingDialog;

import java.util.List;

public class SaleAppointCallback extends XutilsHttp.WXCallBack {
    public final SaleEnterJjActivity activity;
    public final SaleJingjia jingjia;

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LoadingDialog.dismiss();
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(result);
        // When parsing yields null, an empty object stands in, so code reads as null and the else
        // branch runs.
        if (jsonObject == null) {
            jsonObject = new com.alibaba.fastjson.JSONObject();
        }
        jsonObject.getString("msg");
        Integer code = jsonObject.getInteger("code");
        if (code != null && code == 200) {
            String data = jsonObject.getString("data");
            List enterList = JSON.parseArray(data, SaleJingjia.class);
            jingjia.setSaleAppointEnters(enterList);
            Intent intent = new Intent(activity, SaleJingjiaDetailActivity.class);
            // The record travels as an Intent extra, so SaleJingjia must be Serializable or
            // Parcelable.
            intent.putExtra("saleRecord", jingjia);
            intent.putExtra("lookRecord", true);
            activity.startActivity(intent);
        } else {
            ToastUtil.show(activity, "当前记录无报价");
        }
    }

    public SaleAppointCallback(SaleEnterJjActivity activity, SaleJingjia jingjia) {
        this.activity = activity;
        this.jingjia = jingjia;
    }

    @Override
    public void onFail(String msg) {
        // Failure only closes the loading dialog after the base handling.
        super.onFail(msg);
        LoadingDialog.dismiss();
    }
}
