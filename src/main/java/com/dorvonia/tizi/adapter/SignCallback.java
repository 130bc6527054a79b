/*
 * Handles the reply to a signing request for one agreement row. A code of 200 opens
 * SignWebViewActivity from the adapter's activity; any other code shows the server's msg text as a
 * long toast.
 */
package com.dorvonia.tizi.adapter;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.fragment.SignWebViewActivity;
import com.dorvonia.tizi.net.XutilsHttp;

//签约请求结果
public class SignCallback extends XutilsHttp.WXCallBack {
    public final AgreementAdapter agreementAdapter;
    public final int position;

    public SignCallback(AgreementAdapter agreementAdapter, int position) {
        super();
        this.agreementAdapter = agreementAdapter;
        this.position = position;
    }

    @Override
    public void onResponse(String result) {
        // The base handling runs before the reply is parsed here.
        super.onResponse(result);

        JSONObject jsonObject = JSON.parseObject(result);
        int code = jsonObject.getIntValue("code");
        if (code == 200) {
            //跳转到电子合同页面
            Intent intent = new Intent(agreementAdapter.activity, SignWebViewActivity.class);
            // The row position is passed to the contract screen under the key tag.
            intent.putExtra("tag", position);
            agreementAdapter.activity.startActivity(intent);
        } else {
            String msg = jsonObject.getString("msg");
            Toast.makeText(agreementAdapter.activity, msg, Toast.LENGTH_LONG).show();
        }
    }
}
