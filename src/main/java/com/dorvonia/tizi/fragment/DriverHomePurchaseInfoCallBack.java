/*
 * Handles a purchase-appointment lookup for a waybill on DriverHomeFragment and branches on the
 * action the request was made for. That action is compared with the fragment's purchaseStatusCode
 * and cancelStatusCode. On code 200 an appointment exists: a purchase action opens its details,
 * and a cancel action is refused with a toast. On any other code, a purchase action asks for
 * confirmation before the booking flow, and a cancel action opens the cancel dialog. In both
 * no-appointment cases, the verifyAccessStatus of the fragment's waybill picks the path.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.PurchaseAppointActivity;
import com.dorvonia.tizi.activity.PurchaseAppointInfoActivity;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.HashMap;

public class DriverHomePurchaseInfoCallBack extends XutilsHttp.WXCallBack {
    public final DriverHomeFragment fragment;
    /**
     * Kept from request time; unless it equals one of the fragment's two status codes, the reply
     * has no effect.
     */
    public final String action;
    public final String waybillNum;

    public DriverHomePurchaseInfoCallBack(DriverHomeFragment fragment
            , String action, String waybillNum) {
        this.fragment = fragment;
        this.action = action;
        this.waybillNum = waybillNum;
    }

    @Override
    public void onFail(String result) {
        super.onFail(result);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultJSON = JSON.parseObject(result);
        String msg = resultJSON.getString("msg");
        // The reply must carry a numeric code, because the Integer is unboxed.
        int code = resultJSON.getInteger("code");
        // memo1 sits at the top level of the reply, not inside data, so it is copied onto the
        // parsed appointment afterwards.
        String memo1 = resultJSON.getString("memo1");
        if (200 == code) {
            if (action.equals(fragment.purchaseStatusCode)) {
                String data = resultJSON.getString("data");
                PurchaseAppointEnter appoint = JSON.parseObject(data, PurchaseAppointEnter.class);
                appoint.setMemo1(memo1);
                // The waybill number comes from this callback, while the waybill object is read
                // from the fragment when the reply arrives.
                PurchaseAppointInfoActivity.start4(fragment.getActivity(),fragment.waybill,waybillNum, appoint);
            } else if (action.equals(fragment.cancelStatusCode)) {
                ToastUtil.show(fragment.getActivity(), "已经存在预约信息不能取消运单");
            }
        } else {
            if (action.equals(fragment.purchaseStatusCode)) {
                AppDialog.createAlertDialog(fragment.getActivity(), R.string.remind,R.string.cg_remind, new AppDialog.OnClickListener() {
                    @Override
                    public void onCommitClickListener(View commitButton) {
                        // Status 0 sends the waybill's goods name to CGYY_ZHIKA_PD, with
                        // DriverHomeCheckCallBack handling the reply. Status 1 goes straight to
                        // PurchaseAppointActivity. Other values do nothing after confirmation.
                        if(fragment.waybill.getVerifyAccessStatus() == 0){
                            String goodsName = fragment.waybill.getGName();
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("goodsName", goodsName);
                            XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().CGYY_ZHIKA_PD, params, new DriverHomeCheckCallBack(fragment));
                        }else if(fragment.waybill.getVerifyAccessStatus() == 1){
                            Activity activity = fragment.getActivity();
                            Waybill waybill = fragment.waybill;
                            // This local waybillNum is the fragment's current number and shadows
                            // the callback's field of the same name.
                            String waybillNum = fragment.waybillNumber;
                            Intent intent = new Intent(activity, PurchaseAppointActivity.class);
                            intent.putExtra("waybill", waybill);
                            intent.putExtra("waybillNum", waybillNum);
                            activity.startActivity(intent);
                        }
                    }}).show();
            } else if (action.equals(fragment.cancelStatusCode)) {
                // The second argument is true only for status 1; other statuses open no dialog.
                if(fragment.waybill.getVerifyAccessStatus() == 0){
                    fragment.showCancelDialog(waybillNum, false);
                }else if(fragment.waybill.getVerifyAccessStatus() == 1){
                    fragment.showCancelDialog(waybillNum, true);
                }
            }
        }
    }
}
