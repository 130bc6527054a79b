/*
 * Turns a successful booked-detail reply into a ShipOutBean and opens ShipOutBookedActivity with
 * it, closing the calling list screen. Any other code is only logged.
 */
package com.dorvonia.tizi.activity.shipout;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.ShipOutBean;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

/**
 * 已经预约的详细信息
 */
public class BookedDetailCallback extends XutilsHttp.WXCallBack {
    public final ShipOutActivity activity;


    public BookedDetailCallback(ShipOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject obj = JSON.parseObject(result);
        LogUtil.d("code:" + obj.getInteger("code"));
        // getInteger gives an Integer that is unboxed here, so a reply without a code fails before
        // either branch runs.
        if (obj.getInteger("code") == 0) {
            LogUtil.d("code==0");
            JSONObject data = obj.getJSONObject("data");
            // data is written back to a string and parsed again to bind it to ShipOutBean.
            // ShipOutBookedActivity reads it with getSerializableExtra under the same key.
            ShipOutBean shipOutBean = JSON.parseObject(data.toJSONString(), ShipOutBean.class);
            //    跳转到出港已经预约详情页面
            Intent intent = new Intent(activity, ShipOutBookedActivity.class);
            intent.putExtra("shipOutBean", shipOutBean);
            activity.startActivity(intent);
            // Finishing removes the list screen, so going back from the detail page does not land
            // on it.
            activity.finish();
        } else {
            LogUtil.d("code!=0");
        }
    }
}
