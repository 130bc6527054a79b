/*
 * Shows help content from a reply with code "200" as HTML in the activity's WebView; other codes
 * show msg as a toast.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

public class HelpContentCallback extends XutilsHttp.WXCallBack {
    public final HelpActivity activity;

    public HelpContentCallback(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultObject = JSON.parseObject(result);
        if ("200".equals(resultObject.getString("code"))) {
            String data = resultObject.getString("data");
            if (!TextUtils.isEmpty(data)) {
                // Inline styles are added to every img and p tag so that images scale to the view
                // width and paragraphs lose their default spacing; for example <img src=a> becomes
                // <img style='max-width:100%;height:auto;' src=a>.
                data = data.replace("<img", "<img style='max-width:100%;height:auto;'").replace("<p",
                        "<p style='margin: 0; padding: 0;'");
            } else {
                data = "";
            }
            if (activity.mWebView != null) {
                activity.mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }
        } else {
            RxToast.showToast(resultObject.getString("msg"));
        }
    }
}
