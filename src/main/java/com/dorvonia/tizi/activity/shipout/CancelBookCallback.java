/*
 * Handles a cancel-booking reply for ShipOutBookedActivity. Code 0 closes that screen; any other
 * code shows the server's msg when it has one.
 */
package com.dorvonia.tizi.activity.shipout;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class CancelBookCallback extends XutilsHttp.WXCallBack {
    public final ShipOutBookedActivity activity;

    public CancelBookCallback(ShipOutBookedActivity shipOutBookedActivity) {
        this.activity=shipOutBookedActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject obj = JSON.parseObject(result);
        // As in BookedDetailCallback, the Integer is unboxed here, so the reply must contain a
        // code.
        if (obj.getInteger("code") == 0) {
            //取消成功，关闭当前页面
            activity.finish();
        } else {
            //取消失败
            String msg = obj.getString("msg");
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(activity, msg);
            }
        }


    }
}
