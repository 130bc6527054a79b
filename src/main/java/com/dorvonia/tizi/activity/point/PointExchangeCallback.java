/*
 * Handles the reply to a points exchange made from PointProductActivity. It first ends the refresh
 * or load-more animation. On code 0 it shows msg and replaces the activity with
 * PointExchangedActivity; on any other code it only shows msg.
 */
package com.dorvonia.tizi.activity.point;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PointExchangeCallback extends XutilsHttp.WXCallBack{

    public final PointProductActivity activity;

    public PointExchangeCallback(PointProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // The refresh layout is updated before parsing, so this happens for failed replies too.
        // Page 0 calls finishRefreshing() and any other page calls finishLoadmore().
        int page = activity.page;
        TwinklingRefreshLayout rl = activity.mSwipeRefreshLayout;
        if ( page == 0){
            rl.finishRefreshing();
        }else{
            rl.finishLoadmore();
        }
        JSONObject json = JSON.parseObject(result);
        String msg = json.getString("msg");
        // finish() after startActivity takes the product screen off the back stack, so Back from
        // PointExchangedActivity does not return to it.
        if (json.getInteger("code") == 0){
            if ( !TextUtils.isEmpty(msg) ){
                ToastUtil.show(activity,msg);
            }
            activity.startActivity(new Intent(activity,PointExchangedActivity.class));
            activity.finish();
        }else{
            // On failure the activity stays open. In either branch, an empty or missing msg shows
            // no toast.
            if ( !TextUtils.isEmpty(msg) ){
                ToastUtil.show(activity,msg);
            }
        }
    }
}
