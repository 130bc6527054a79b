/*
 * Handles an HTTP response for a CarListAdapter. After the base callback runs, the body is parsed
 * as JSON. Only when code is "200" is the opinion text under data.certificateInfo shown in a
 * single-button dialog titled "rejection reason" on the adapter's activity. Both dialog buttons
 * just dismiss it.
 */
package com.dorvonia.tizi.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.compat.CommonDialog;
import com.dorvonia.tizi.net.XutilsHttp;

public class Crypto extends XutilsHttp.WXCallBack {
    public final CarListAdapter adapter;

    public Crypto(CarListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        // The code is compared as text, and a success response must carry data.certificateInfo for
        // the next calls.
        if ("200".equals(jsonObject.getString("code"))) {
            JSONObject data = jsonObject.getJSONObject("data");
            JSONObject certificateInfo = data.getJSONObject("certificateInfo");
            String nameSyw = certificateInfo.getString("opinion");
            CommonDialog dialog = new CommonDialog(this.adapter.activity);
            dialog.title = "拒绝原因";
            dialog.message = nameSyw;
            dialog.hideNegative = true;
            dialog.listener = new CommonDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            };
            dialog.show();
        }
    }
}
