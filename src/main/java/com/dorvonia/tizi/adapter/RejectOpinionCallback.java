/*
 * Handles the HTTP reply for a rejection reason. After the base WXCallBack handling, it parses the
 * JSON body and, when code is "200", shows a CommonDialog with the reason and the negative button
 * hidden. Both dialog actions simply dismiss it. The dialog is built on the adapter's activity
 * field, so that activity must still be live.
 */
package com.dorvonia.tizi.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.compat.CommonDialog;
import com.dorvonia.tizi.net.XutilsHttp;

public class RejectOpinionCallback extends XutilsHttp.WXCallBack {
    public final DriverListAdapter adapter;
    public RejectOpinionCallback(DriverListAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject res = JSON.parseObject(result);
        // Putting the literal first avoids a null pointer when code is missing; any other code
        // shows nothing.
        if("200".equals(res.getString("code"))){
            JSONObject data =res.getJSONObject("data");
            String opinion=data.getString("opinion");
            CommonDialog dialog = new CommonDialog(adapter.activity);
            dialog.title="拒绝原因";
            dialog.message=opinion;
            dialog.hideNegative=true;
            dialog.listener=new CommonDialog.DialogListener() {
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
