/*
 * Handles the JSON reply to a sale-permission request made from MarketFragment. Unless the code is
 * 500, it first copies four timing strings into the fragment's filterPlate, filterWaybill,
 * filterName and filterStatus fields and logs them. Code 200 then opens SaleEnterJjActivity with
 * those timings plus "startTime", code 600 opens SaleJingjiaDetailActivity with the "data"
 * payload, and any other code only shows "msg" as a toast. Both navigation branches read the
 * fragment fields, so the copy step must run before them.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.LogAppender;
import com.dorvonia.tizi.activity.salejj.SaleEnterJjActivity;
import com.dorvonia.tizi.activity.salejj.SaleJingjiaDetailActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

public class SaleAllowCallBack extends XutilsHttp.WXCallBack {
    public final MarketFragment marketFragment;

    public SaleAllowCallBack(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject resultJson = JSON.parseObject(response);
        String msg = resultJson.getString("msg");
        // The reply must carry "code": getInteger yields an Integer, and a missing value cannot be
        // unboxed to int.
        int code = resultJson.getInteger("code");
        // On code 500 the copy is skipped, so the fragment fields keep whatever an earlier reply
        // stored, and the flow falls through to the toast branch.
        if (code != 500) {
            marketFragment.filterPlate = resultJson.getString("countDown");
            marketFragment.filterWaybill = resultJson.getString("auctionBrowserTime");
            marketFragment.filterName = resultJson.getString("dealBrowserTime");
            marketFragment.filterStatus = resultJson.getString("offerTime");
            LogAppender.appendLog(StringBuilderFactory.create("sale allow jj countDownTime:").append(marketFragment.filterPlate)
                    .append("\tauctionBrowserTime:").append(marketFragment.filterWaybill)
                    .append("\tdealBrowserTime:").append(marketFragment.filterName)
                    .append("\t offerTime:"), marketFragment.filterStatus);
        }
        if (code == 200) {
            String startTime = resultJson.getString("startTime");
            // getActivity() is dereferenced below, so the fragment must still be attached when the
            // reply arrives.
            Activity activity = marketFragment.getActivity();
            Intent intent = new Intent(activity, SaleEnterJjActivity.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("countDownTime", marketFragment.filterPlate);
            intent.putExtra("auctionBrowserTime", marketFragment.filterWaybill);
            intent.putExtra("dealBrowserTime", marketFragment.filterName);
            intent.putExtra("offerTime", marketFragment.filterStatus);
            activity.startActivity(intent);
        } else if (code == 600) {
            // Any failure while reading "data" or starting the detail screen is only logged, which
            // also skips the toast that follows it.
            try {
                String data = resultJson.getString("data");
                FragmentActivity activity = marketFragment.getActivity();
                SaleJingjiaDetailActivity.startListDetail(activity, data, marketFragment.filterPlate, marketFragment.filterWaybill, marketFragment.filterName, marketFragment.filterStatus);
                if(!TextUtils.isEmpty(msg)){ ToastUtil.show(marketFragment.getActivity(),msg); }
            } catch (Exception e) {
                LogUtil.d(e.toString());
            }
        }else{if(!TextUtils.isEmpty(msg)){ ToastUtil.show(marketFragment.getActivity(), msg);}}
    }

    @Override
    public void onFail(String response) {
        super.onFail(response);
    }
}
