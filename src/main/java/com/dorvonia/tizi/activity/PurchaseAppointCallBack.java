/*
 * Handles the reply to a purchase appointment check. On code 0 it opens PurchaseAppointActivity in
 * edit mode for the current appointment; otherwise it shows the server's msg. The boolean data
 * field decides whether isZhika, goodsQueueName and type are also passed on.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class PurchaseAppointCallBack extends XutilsHttp.WXCallBack {

    public final PurchaseAppointInfoActivity activity;

    public PurchaseAppointCallBack(PurchaseAppointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject obj = JSON.parseObject(result);
        String msg = obj.getString("msg");
        Integer code = obj.getInteger("code");
        // Both branches pass the same waybill, waybillNum, oldId (the current appointment's id)
        // and editFlag "1".
        if (code == 0) {
            boolean isZhika = obj.getBoolean("data");
            // goodsName and type are read from the top level of the reply, not from data.
            String goodsQueueName = obj.getString("goodsName");
            String type = obj.getString("type");
            // When data is false only the four edit extras are sent, so the receiver gets no
            // isZhika extra.
            if (!isZhika) {
                String oldId = activity.purchaseAppoint.getId();
                Intent intent = new Intent(activity, PurchaseAppointActivity.class);
                intent.putExtra("waybill", activity.waybill);
                intent.putExtra("waybillNum", activity.waybillNum);
                intent.putExtra("oldId", oldId);
                intent.putExtra("editFlag", "1");
                activity.startActivity(intent);
            } else {
                String oldId = activity.purchaseAppoint.getId();
                Intent intent = new Intent(activity, PurchaseAppointActivity.class);
                intent.putExtra("waybill", activity.waybill);
                intent.putExtra("waybillNum", activity.waybillNum);
                intent.putExtra("oldId", oldId);
                intent.putExtra("editFlag", "1");
                intent.putExtra("isZhika", isZhika);
                intent.putExtra("goodsQueueName", goodsQueueName);
                intent.putExtra("type", type);
                activity.startActivity(intent);
            }
        } else {
            // For any non-zero code the server's msg is shown as it is.
            ToastUtil.show(activity, msg);
        }
    }


    @Override
    public void onFail(String result) {
        // Failures go only to the base callback; nothing on the activity changes.
        super.onFail(result);
    }
}
