/*
 * Sends a recharge request when the confirm button of a dialog is pressed. The MobilePayVo given
 * at construction supplies card type, amount, buyer name, ID number, contact phone, recharge type,
 * an optional remark, and the owner's name and phone. These go into a form map, which is logged as
 * JSON and posted, and RechargePayCallback handles the reply.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.entity.MobilePayVo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;
import java.util.Objects;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

public final class RechargeConfirmClickListener implements DialogInterface.OnClickListener {

    public final RechargeActivity activity ;

    public final MobilePayVo mobilePay ;

    public RechargeConfirmClickListener(RechargeActivity activity, MobilePayVo mobilePay) {
        this.activity = activity;
        this.mobilePay = mobilePay;
    }

    /**
     * 充值确认
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = RechargeActivity.DEFAULT_VALUE;
        RechargeActivity rechargeActivity = activity ;
        MobilePayVo mobilePayVo = mobilePay ;
        Objects.requireNonNull(rechargeActivity);
        // The dialog is dismissed before the request is built, so it closes even if building or
        // posting the request fails.
        dialog.dismiss();
        boolean isDriver = rechargeActivity.isDriver;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cardType", mobilePayVo.getCardType());// 充值方式
        params.put("amount", mobilePayVo.getAmount());    // 充值金额
        params.put("buyerName", mobilePayVo.getName());     // 购买方名称
        params.put("buyerId", mobilePayVo.getIdCard());    // 证件号码
        params.put("contact", mobilePayVo.getPhone());    // 联系电话
        params.put("topUpType", mobilePayVo.getChargeType());    // 充值类型
        // remark is left out of the map when it is null or empty. Every other key is put even when
        // its getter returns null, which HashMap accepts.
        if (!TextUtils.isEmpty(mobilePayVo.getRemark())) {
            params.put("remark", mobilePayVo.getRemark());    // 备注
        }
        params.put("driverName", mobilePayVo.getDriverName());    // 车主姓名
        params.put("driverPhone", mobilePayVo.getDriverPhone());    // 车主电话
        // isDriver picks the endpoint from the URL singleton: DRIVER_RECHARGE for a driver,
        // RECHARGE otherwise.
        String url = isDriver ? URL.getInstance().DRIVER_RECHARGE
                : URL.getInstance().RECHARGE;
        // The logged JSON holds every parameter, including the buyer's ID number and phone.
        LogUtil.i(StringBuilderFactory.create("doPay req:")
                .append(JSON.toJSONString(params))
                .toString());
        XutilsHttp.getInstance().post(rechargeActivity, url, params, new RechargePayCallback(rechargeActivity, mobilePayVo));
    }

}
