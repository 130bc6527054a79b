/*
 * Handles the line-up response in LineUpActivity by branching on the numeric code. Code 0 reloads
 * the queue info. Code 302 shows the message and opens BlackListActivity. Every other code makes
 * the line-up button visible again and shows the message.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class LineUpCallback extends XutilsHttp.WXCallBack {

    public final LineUpActivity activity ;

    public LineUpCallback(LineUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject res = JSON.parseObject(result);
        // uploadLineUpLog gets the raw code string and the whole response before any branch runs,
        // so it is called for every outcome.
        LineUpActivity.uploadLineUpLog(activity,res.getString("code"),res.toJSONString()) ;
        if (res.getInteger("code") == 0) {
            activity.loadLineUpInfo() ;
        } else if (302 == res.getInteger("code")) {
            ToastUtil.show(activity.getApplicationContext(), res.getString("msg"));
            LogUtil.e(activity.logTag + "1" + res.getString("msg"));
            Intent intent = new Intent(activity.getApplicationContext(), BlackListActivity.class);
            activity.startActivity(intent);
        } else {
            // Making mLineUpBtn visible again lets the user tap it after a failure.
            activity.mLineUpBtn.setVisibility(View.VISIBLE);
            LogUtil.e(activity.logTag + "1" + res.getString("msg"));
            ToastUtil.show(activity.getApplicationContext(), res.getString("msg"));
        }
    }

}
