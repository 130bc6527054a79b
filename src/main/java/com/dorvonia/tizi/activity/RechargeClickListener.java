/*
 * Click handler for the recharge screen. A recharge request checks the selected amount, then the
 * selected plate, then whether the UnionPay wallet app is installed, and finally asks the user to
 * confirm. If the wallet app is missing, an install prompt backed by UnionPayInstallClickListener
 * appears instead of the confirmation. Each failed field check ends in a single toast.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ai.telnovan.android.DialogButtonListener;
import com.dorvonia.tizi.R;
import com.unionpay.UPPayAssistEx;

public final class RechargeClickListener implements View.OnClickListener {

    public final int id;
    public final InterfaceRechargeActivity rechargeActivity;

    public RechargeClickListener(InterfaceRechargeActivity rechargeActivity, int id) {
        this.id = id;
        this.rechargeActivity = rechargeActivity;
    }

    // id 0 opens the recharge history, any other id starts a recharge
    @Override
    public final void onClick(View v) {
        switch (this.id){
            default:
                InterfaceRechargeActivity rechargeActivity = this.rechargeActivity;

                String str;
                // The checks run in order, amount first, so when both fields are empty only the
                // amount message is shown; each failed check only sets str for the toast at the
                // end.
                if (TextUtils.isEmpty(rechargeActivity.selectedChargeAmount)) {
                    str = "请输入正确的交易金额";
                } else {
                    // selectedChargeType holds the chosen plate number, which is the value the
                    // confirmation text below shows as the vehicle's plate.
                    if (TextUtils.isEmpty(rechargeActivity.selectedChargeType)) {
                        str = "请选择需要充值的车牌号";
                    } else {
                        // The UnionPay SDK reports whether its wallet app is on the device; the
                        // recharge path goes no further without it.
                        boolean isWalletInstalled = UPPayAssistEx.checkWalletInstalled(rechargeActivity);
                        if (!isWalletInstalled) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(rechargeActivity);
                            builder.setTitle("提示");
                            builder.setIcon(R.mipmap.logo);
                            builder.setMessage("充值需要安装云闪付app，是否去安装?");
                            builder.setPositiveButton("去安装", new UnionPayInstallClickListener(rechargeActivity));
                            builder.setNegativeButton("取消", DialogButtonListener.RECHARGE_BUTTON);
                            builder.create().show();
                            // This return skips the toast at the end, so from here the user can
                            // only install the app or cancel.
                            return;

                        } else {
                            String str1 = rechargeActivity.selectedChargeAmount;

                            String str2 = rechargeActivity.selectedChargeType;
                            // The format takes the plate (str2) before the amount (str1) to match
                            // its placeholders. The recharge itself starts only from
                            // InterfaceRechargeConfirmClickListener.
                            new AlertDialog.Builder(rechargeActivity)
                                    .setTitle("提示").setIcon(R.mipmap.logo)
                                    .setMessage(String.format("您将对车牌号为%s的车辆充值%s元，请确认充值信息(充值后无法退款)。\n是否继续充值？", new Object[]{str2, str1}))
                                    .setPositiveButton("继续充值", new InterfaceRechargeConfirmClickListener(rechargeActivity, str1, str2))
                                    .setNegativeButton("取消", DialogButtonListener.INTERFACE_RECHARGE_BUTTON)
                                    .create().show();

                            // The confirmation dialog takes the place of the toast, so this branch
                            // also returns before it.
                            return;
                        }
                    }
                }
                // Reached only when the amount or the plate is empty, with str holding the message
                // for whichever check failed.
                rechargeActivity.showToast(str);
                return;
            // Case 0 is written after default, but the switch still picks it by value, so id 0
            // never reaches the recharge checks.
            case 0:{
                InterfaceRechargeActivity rechargeActivity1 = this.rechargeActivity;
                rechargeActivity1.startActivity(new Intent(rechargeActivity1, RechargeHistoryActivity.class));
            }
        }


    }
}
