/*
 * Handles clicks for several unrelated screens with one listener class: each constructor stores a
 * fixed type code plus a target/ctx pair, and onClick casts that pair back according to the code.
 * The actions include opening the line list for a direction and cancelling a queue entry by
 * waybill number. They also include validating a recharge form before a confirmation dialog, and
 * closing a sure-dialog before finishing or reloading. Other actions flip a selection flag
 * together with its checkbox, request ShouXin data for a port, call a supplier and open a
 * freight-history detail.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.shouxin.ShouXinCodeRequestCallback;
import com.dorvonia.tizi.activity.shouxin.ShouXinWaybillListActivity;
import com.dorvonia.tizi.adapter.GoodsModelAdapter;
import com.dorvonia.tizi.adapter.ShouXinWaybillAdapter;
import com.dorvonia.tizi.adapter.YunFeiHistoryAdapter;
import com.dorvonia.tizi.bean.YundanVo;
import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.entity.DirectionRankInfo;
import com.dorvonia.tizi.entity.GoodsModel;
import com.dorvonia.tizi.entity.MobilePayVo;
import com.dorvonia.tizi.entity.ShipOutBean;
import com.dorvonia.tizi.entity.ShouXinWaybill;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.YunFeiHistoryInfo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.unionpay.UPPayAssistEx;

import ai.telnovan.android.DialogButtonListener;
import com.dorvonia.tizi.adapter.PlanAdapter;

import java.util.HashMap;

/**
 * Click listener shared by several screens; {@code type} selects which action runs.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Set only by the constructor: 0 to 8 each have their own case in onClick, and 9 (and any
     * other value) falls to the default branch.
     */
    public final int type;
    /**
     * Both fields are stored as Object, so onClick relies on the constructor's type code to cast
     * them back; the pair's classes must match that code or the cast throws.
     */
    public final Object target;
    public final Object ctx;

    /**
     * Type 0: the adapter supplies its hosting activity's car data, and the clicked row supplies
     * direction and line code.
     */
    public ActionClickListener2(DetailLineUpActivity.DirectionRankAdapter target, DirectionRankInfo ctx) {
        this.type = 0;
        this.target = target;
        this.ctx = ctx;
    }

    /**
     * Type 1: the dialog is handed on to the network callback rather than dismissed here.
     */
    public ActionClickListener2(PurchaseLineListActivity target, RxDialogSure ctx) {
        this.type = 1;
        this.target = target;
        this.ctx = ctx;
    }

    /**
     * Type 2: the user is only required when the recharge screen is in driver mode.
     */
    public ActionClickListener2(RechargeActivity target, User ctx) {
        this.type = 2;
        this.target = target;
        this.ctx = ctx;
    }

    public ActionClickListener2(SaleEnterAppointNewActivity target, RxDialogSure ctx) {
        this.type = 3;
        this.target = target;
        this.ctx = ctx;
    }

    /**
     * Type 4 and type 7 share the same toggle pattern, one for goods beans and one for waybills.
     */
    public ActionClickListener2(CyGoodsBean target, CheckBox ctx) {
        this.type = 4;
        this.target = target;
        this.ctx = ctx;
    }

    public ActionClickListener2(ShouXinWaybillAdapter target, ShouXinWaybill ctx) {
        this.type = 5;
        this.target = target;
        this.ctx = ctx;
    }

    public ActionClickListener2(GoodsModelAdapter target, GoodsModel ctx) {
        this.type = 6;
        this.target = target;
        this.ctx = ctx;
    }

    public ActionClickListener2(YundanVo target, CheckBox ctx) {
        this.type = 7;
        this.target = target;
        this.ctx = ctx;
    }

    public ActionClickListener2(YunFeiHistoryAdapter target, YunFeiHistoryInfo ctx) {
        this.type = 8;
        this.target = target;
        this.ctx = ctx;
    }

    public ActionClickListener2(PlanAdapter target, ShipOutBean ctx) {
        this.type = 9;
        this.target = target;
        this.ctx = ctx;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                DetailLineUpActivity.DirectionRankAdapter a = (DetailLineUpActivity.DirectionRankAdapter) target;
                DirectionRankInfo item = (DirectionRankInfo) ctx;
                // LineListActivity gets the car and business objects from the adapter's activity,
                // plus the clicked row's direction and lineCode.
                Intent intent = new Intent(a.activity, LineListActivity.class);
                intent.putExtra("car", a.activity.carInfo);
                intent.putExtra("carBussinessVo", a.activity.carBussinessVo);
                intent.putExtra("direction", item.getDirection());
                intent.putExtra("lineCode", item.getLineCode());
                a.activity.startActivity(intent);
                break;
            }
            case 1: {
                PurchaseLineListActivity a2 = (PurchaseLineListActivity) target;
                RxDialogSure dialog = (RxDialogSure) ctx;
                HashMap<String, Object> params = new HashMap<>();
                params.put("wNumber", a2.waybillNum);
                // Only wNumber is sent; the result and the passed dialog are left to
                // CancelQueueCallback.
                XutilsHttp.getInstance().get(a2, URL.getInstance().UPDATE_QUEUE_BY_DRIVER, params,
                        new CancelQueueCallback(a2, dialog));
                break;
            }
            case 2: {
                RechargeActivity a3 = (RechargeActivity) target;
                User user = (User) ctx;
                User user1 = user;
                final RechargeActivity a = a3;
                final User user2 = user1;
                // If the UPPayAssistEx wallet check fails, nothing is validated and the else
                // branch offers an install dialog instead.
                if (UPPayAssistEx.checkWalletInstalled(a)) {
                    String payAmountStr = a.payAmount.getText().toString();
                    double payAmount = 0.0;
                    try {
                        // An empty or non-numeric amount such as "" or "12a" throws here; the
                        // toast is shown and break ends the whole click.
                        payAmount = Double.parseDouble(payAmountStr);
                    } catch (Exception e) {
                        ToastUtil.show(a, "请输入正确的交易金额");
                        break;
                    }
                    String nameStr = a.name.getText().toString();
                    String idNumStr = a.idNum.getText().toString();
                    String phoneStr = a.phone.getText().toString();
                    String remarkStr = a.remark.getText().toString();
                    // Name, ID number and phone are checked in that order, and a true result stops
                    // at the first one; the remark may be blank.
                    if (a.checkNotEmpty(nameStr, "姓名")) {
                        break;
                    }
                    if (a.checkNotEmpty(idNumStr, "身份证号")) {
                        break;
                    }
                    if (a.checkNotEmpty(phoneStr, "联系方式")) {
                        break;
                    }
                    // Card type position 0 maps to "01" and any other position to "02".
                    String cardTypeStr = a.cardType.getSelectedItemPosition() == 0 ? "01" : "02";
                    int chargeTypeIdx = a.chargeType.getSelectedItemPosition();
                    // Charge-type position 0 counts as no choice made, so the user is told to pick
                    // one.
                    if (chargeTypeIdx == 0) {
                        ToastUtil.show(a, R.string.choose_charge_type);
                        break;
                    } else {
                        // Position 1 maps to "0" and position 2 to "1"; any higher position gives
                        // "".
                        String chargeTypeStr = chargeTypeIdx == 1 ? "0" : chargeTypeIdx == 2 ? "1" : "";
                        org.xutils.common.util.LogUtil.d("chargeTypeIdx:" + chargeTypeIdx + "\t chargeTypeStr:" + chargeTypeStr);
                        MobilePayVo mobilePayVo = new MobilePayVo();
                        // The parsed value is re-stringified, so an input of "50" is stored and
                        // shown as "50.0".
                        mobilePayVo.setAmount(Double.toString(payAmount));
                        mobilePayVo.setCardType(cardTypeStr);
                        mobilePayVo.setChargeType(chargeTypeStr);
                        mobilePayVo.setRemark(remarkStr);
                        mobilePayVo.setIdCard(idNumStr);
                        // In driver mode the logged-in user must have both name and phone, because
                        // they fill driverName/driverPhone while the form's name and phone
                        // describe the owner.
                        if (a.isDriver && (user2 == null || TextUtils.isEmpty(user2.getName()) || TextUtils.isEmpty(user2.getPhoneNumber()))) {
                            ToastUtil.show(a, "用户信息异常");
                            break;
                        }
                        if (a.isDriver) {
                            mobilePayVo.setDriverName(user2.getName());
                            mobilePayVo.setDriverPhone(user2.getPhoneNumber());
                        }
                        mobilePayVo.setName(nameStr);
                        mobilePayVo.setPhone(phoneStr);
                        AlertDialog.Builder builder = new AlertDialog.Builder(a);
                        builder.setTitle("提示");
                        builder.setIcon(R.mipmap.logo);
                        String cardTypeName;
                        // Only "0" gets the oil-account label; "1" and "" both get the gas-account
                        // label.
                        if (mobilePayVo.getChargeType().equals("0")) {
                            cardTypeName = "油账";
                        } else {
                            cardTypeName = "气账";
                        }
                        org.xutils.common.util.LogUtil.d(" mobilePayVo.getChargeType():" + mobilePayVo.getChargeType() + "\t cardType:" + cardTypeName);
                        builder.setMessage(String.format("您将对%s(车主)的%s加%s元，请确认信息(确认后无法退款)。\n是否继续?", mobilePayVo.getName(), cardTypeName, mobilePayVo.getAmount()));
                        // Only the positive button continues the payment, through
                        // RechargeConfirmClickListener with the fully built MobilePayVo.
                        builder.setPositiveButton("继续", new RechargeConfirmClickListener(a, mobilePayVo));
                        builder.setNegativeButton("取消", DialogButtonListener.RECHARGE_BUTTON_RETRY);
                        builder.create().show();
                        break;
                    }
                } else {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(a);
                    builder2.setTitle("提示");
                    builder2.setIcon(R.mipmap.logo);
                    builder2.setMessage("充值需要安装云闪付app，是否去安装?");
                    builder2.setPositiveButton("去安装", new UnionPayInstallClickListener(a));
                    builder2.setNegativeButton("取消", DialogButtonListener.RECHARGE_BUTTON_ALT);
                    builder2.create().show();
                    break;
                }
            }
            case 3: {
                SaleEnterAppointNewActivity a4 = (SaleEnterAppointNewActivity) target;
                RxDialogSure dialog = (RxDialogSure) ctx;
                // The dialog is closed first; promoFlag "3" then closes the screen, and any other
                // flag reloads its sale-entry data.
                dialog.dismiss();
                if (a4.promoFlag.equals("3")) a4.finish();
                else a4.loadSaleEnterInfo();
                break;
            }
            case 4: {
                CyGoodsBean bean = (CyGoodsBean) target;
                CheckBox cb = (CheckBox) ctx;
                // The bean's flag is flipped and the checkbox is forced to the same value, so the
                // two stay in step whatever the box showed.
                boolean newState = !bean.isSelected();
                bean.setSelected(newState);
                cb.setChecked(newState);
                break;
            }
            case 5: {
                ShouXinWaybillAdapter a5 = (ShouXinWaybillAdapter) target;
                ShouXinWaybill item2 = (ShouXinWaybill) ctx;
                // With no listener set on the adapter, a click does nothing.
                if (a5.listener != null) {
                    String waybillNum = item2.getwNumber();
                    String portName = item2.getPortName();
                    // The adapter is built on the ShouXinWaybillListActivity, or this cast throws.
                    ShouXinWaybillListActivity activity = (ShouXinWaybillListActivity) a5.context;
                    HashMap<String, String> params = new HashMap<>();
                    // Only portName is posted; the waybill number goes to the callback instead.
                    params.put("portName", portName);
                    // The loading dialog is shown before the request starts, and the callback
                    // receives the activity.
                    LoadingDialog.show(activity);
                    XutilsHttp.getInstance().post(activity, URL.getInstance().SHOUXIN_MONEY, params,
                            new ShouXinCodeRequestCallback(activity, waybillNum));
                }
                break;
            }
            case 6: {
                GoodsModelAdapter a6 = (GoodsModelAdapter) target;
                GoodsModel goodsModel = (GoodsModel) ctx;
                if (a6.listener != null) {
                    String phoneNumber = goodsModel.getContactPhone();
                    // The listener must be a SupplyItemClickListener; its activity places the
                    // call.
                    BaseActivity activity = ((SupplyItemClickListener) a6.listener).activity;
                    activity.callPhone(activity, phoneNumber);
                }
                break;
            }
            case 7: {
                YundanVo vo = (YundanVo) target;
                CheckBox cb2 = (CheckBox) ctx;
                boolean newState2 = !vo.isChecked();
                vo.setChecked(newState2);
                cb2.setChecked(newState2);
                break;
            }
            case 8: {
                YunFeiHistoryAdapter a7 = (YunFeiHistoryAdapter) target;
                YunFeiHistoryInfo info = (YunFeiHistoryInfo) ctx;
                // The detail screen receives only RevenueNo and is started from the adapter's
                // context.
                Intent intent2 = new Intent(a7.context, YunfeiLishiDetailActivity.class);
                intent2.putExtra("RevenueNo", info.getRevenueNo());
                a7.context.startActivity(intent2);
                break;
            }
            // Handles type 9 as well as any unexpected type value.
            default: {
                PlanAdapter a8 = (PlanAdapter) target;
                ShipOutBean bean2 = (ShipOutBean) ctx;
                if (a8.listener != null) {
                    bean2.getId();
                }
                break;
            }
        }
    }
}
