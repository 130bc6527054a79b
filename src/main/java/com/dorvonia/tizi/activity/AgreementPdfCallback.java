/*
 * Handles the server reply to an agreement request. The JSON body is parsed; on code 200 the value
 * at data.pdfpath is stored in the activity's agreementUrl and loaded into its webView. Any other
 * code shows the reply's msg as a toast.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

public class AgreementPdfCallback extends XutilsHttp.WXCallBack {
    public final DetailAgreementActivity activity;

    public AgreementPdfCallback(DetailAgreementActivity paramDetailAgreementActivity) {
        this.activity = paramDetailAgreementActivity;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = JSON.parseObject(paramString);
        if (jSONObject.getIntValue("code") == 200) {
            this.activity.agreementUrl = jSONObject.getJSONObject("data").getString("pdfpath");
            // An empty or missing pdfpath leaves the WebView as it was, although agreementUrl has
            // already been overwritten.
            if (!TextUtils.isEmpty(this.activity.agreementUrl))
                this.activity.webView.loadUrl(this.activity.agreementUrl);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), jSONObject.getString("msg"), 2000).show();
        }
    }
}
