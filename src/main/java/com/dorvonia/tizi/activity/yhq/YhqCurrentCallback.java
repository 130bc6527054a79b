/*
 * Handles the reply to the current coupon request. On code 200 it shows the integer data value in
 * the activity's currentYhq view, with the number coloured. Otherwise it shows the server's msg in
 * a toast.
 */
package com.dorvonia.tizi.activity.yhq;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class YhqCurrentCallback extends XutilsHttp.WXCallBack {
    public final YhqListActivity activity;

    public YhqCurrentCallback(YhqListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject object = JSON.parseObject(response);
        if (object.getIntValue("code") == 200) {
            //请求成功
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String value = "当前优惠券:" + object.getInteger("data").toString();
            builder.append(value);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff0000ff);
            // Index 6 is the length of the prefix "当前优惠券:", so only the number is coloured. For
            // data 3 the text has length 7 and the span covers [6, 7). 0xff0000ff is opaque blue
            // in ARGB.
            builder.setSpan(colorSpan, 6, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.activity.currentYhq.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            Toast.makeText(activity.getApplicationContext(), object.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
