/*
 * Decides from the card-making check reply whether to open PurchaseAppointActivity for the
 * fragment's waybill. Success here is code 0, and any other code only shows msg as a toast. When
 * data is true, the screen opens with the card flag, goods queue name and type. When it is false,
 * the screen opens without them, and only if the waybill has a warehouse name.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.PurchaseAppointActivity;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Handles the card-making check started from DriverHomePurchaseInfoCallBack before a purchase
 * appointment.
 */
public class DriverHomeCheckCallBack extends XutilsHttp.WXCallBack
{
    public final DriverHomeFragment fragment;
    public DriverHomeCheckCallBack(DriverHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);

        JSONObject resultJSON = JSON.parseObject(result);
        String msg = resultJSON.getString("msg");
        // Success is 0 here rather than 200. A reply without a code throws when it is unboxed.
        int code = resultJSON.getInteger("code");
        if( code == 0 )
        {
            // data is read as a Boolean, so a null value throws when it is unboxed.
            boolean isZhika = resultJSON.getBoolean("data");
            // goodsName and type are read from the top level of the reply, not from data.
            String goodsQueueName = resultJSON.getString("goodsName");
            String type = resultJSON.getString("type");

            // Without a card, an empty warehouse name only shows the toast, and a filled one opens
            // the screen with just the waybill extras.
            if(!isZhika) {
                if(TextUtils.isEmpty(fragment.waybill.getWarehouseName())) {
                    ToastUtil.show(fragment.getActivity(), "请等待制卡完成后再预约，如果已制卡请下拉刷新采购列表");
                } else {
                    Activity activity = fragment.getActivity();
                    Waybill waybill = fragment.waybill;
                    String waybillNum = fragment.waybillNumber;
                    Intent intent = new Intent(activity, PurchaseAppointActivity.class);
                    intent.putExtra("waybill", waybill);
                    intent.putExtra("waybillNum", waybillNum);
                    activity.startActivity(intent);
                }
            }else {
                // isZhika is true on this branch, so it is passed on together with goodsQueueName
                // and type.
                Activity activity = fragment.getActivity();
                Waybill waybill = fragment.waybill;
                String waybillNum = fragment.waybillNumber;
                Intent intent = new Intent(activity, PurchaseAppointActivity.class);
                intent.putExtra("waybill", waybill);
                intent.putExtra("waybillNum", waybillNum);
                intent.putExtra("isZhika", isZhika);
                intent.putExtra("goodsQueueName", goodsQueueName);
                intent.putExtra("type", type);
                activity.startActivity(intent);
            }
        }
        else {
            ToastUtil.show(fragment.getActivity(),msg);
        }
    }

    @Override
    public void onFail(String result) {
        super.onFail(result);
    }
}
