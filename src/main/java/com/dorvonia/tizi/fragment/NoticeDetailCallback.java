/*
 * Handles the notice detail reply by opening WebViewActivity with data.noticeContent as the
 * htmlData extra. Any exception here is caught and shown as a toast, whether it comes from
 * parsing, a missing data object or starting the activity.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.WebViewActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class NoticeDetailCallback extends XutilsHttp.WXCallBack {

    public final NoticeFragment noticeFragment;

    public NoticeDetailCallback(NoticeFragment noticeFragment) {
        this.noticeFragment = noticeFragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            JSONObject detail = jsonObject.getJSONObject("data");
            Intent intent = new Intent(noticeFragment.getContext(), WebViewActivity.class);
            // The reply's code is not read. Only the presence of a data object decides whether the
            // page opens.
            intent.putExtra("htmlData", detail.getString("noticeContent"));
            noticeFragment.startActivity(intent);
        } catch (Exception ex) {
            ToastUtil.show(noticeFragment.getContext(), "通知内容过长或请求出错");
            ex.printStackTrace();
        }
    }

}
