/*
 * Handles the reply that supplies a signing PDF for SignWebViewActivity. An integer code of 200
 * makes it save data.pdfpath as the activity's pendingUrl and load that path into the activity's
 * WebView. Any other code shows the server's msg as a long toast.
 */
package com.dorvonia.tizi.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class SignPdfLoadCallback extends XutilsHttp.WXCallBack {
    public final SignWebViewActivity activity;

    public SignPdfLoadCallback(SignWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject reposonsejson = JSON.parseObject(response);
        if (reposonsejson.getIntValue("code") == 200) {
            JSONObject jsonObjectData = reposonsejson.getJSONObject("data");
            // pendingUrl is assigned even when pdfpath is empty, but the WebView only navigates
            // for a non-empty path.
            activity.pendingUrl = jsonObjectData.getString("pdfpath");
            //加载返回的pdf文件路径
            if (!TextUtils.isEmpty(activity.pendingUrl)) {
                activity.webView.loadUrl(activity.pendingUrl);
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), reposonsejson.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
