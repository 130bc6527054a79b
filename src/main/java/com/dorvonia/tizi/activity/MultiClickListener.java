/*
 * Dispatches clicks for many screens through one View.OnClickListener. Each constructor takes one
 * screen or helper type, stores it as target and fixes a matching type code. onClick switches on
 * that code and casts target back. Most codes start a list refresh, open a follow-up activity or
 * close the screen. Code 13 posts a settlement confirmation whose reply goes to
 * SettleConfirmCallBack. Both fields are final and are set only by the constructors, so each cast
 * always matches the stored object.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.activity.bindphone.BindPhoneActivity;
import com.dorvonia.tizi.activity.bindphone.MyDeviceListActivity;
import com.dorvonia.tizi.activity.point.PointExchangedActivity;
import com.dorvonia.tizi.activity.point.PointProductActivity;
import com.dorvonia.tizi.activity.shipout.ShipOutActivity;
import com.dorvonia.tizi.activity.shipout.ShipOutBookedActivity;
import com.dorvonia.tizi.activity.shouxin.ShouXinWaybillListActivity;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.fragment.YuanQuFragment;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 按 type 分发多个界面的点击事件
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Ranges from 0 to 18, in constructor order; 18 is served by the default branch.
     */
    public final int type;
    /**
     * Held as Object so one field can carry every supported target; its runtime class always
     * matches type.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((AppDialog) target).dismiss();
                break;
            case 1:
                ((BuyWaybillListActivity) target).refreshLayout.startRefresh();
                break;
            case 2: {
                DriverPayActivity activity = (DriverPayActivity) target;
                // While the title is visible, back does not close the screen. It switches
                // fragments with arguments 1 and 0, turns title mode off, labels radioBtn1 钱包 and
                // checks radioBtn. Otherwise the activity finishes.
                if (activity.title.getVisibility() == View.VISIBLE) {
                    activity.switchFragment(1, 0);
                    activity.setTitleMode(false);
                    activity.radioBtn1.setText("钱包");
                    activity.radioBtn.setChecked(true);
                } else {
                    activity.finish();
                }
                break;
            }
            case 3:
                ((HistoryWaybillListActivity) target).refreshLayout.startRefresh();
                break;
            case 4:
                ((LineUpCancelCallback) target).activity.loadOwnerInfo();
                break;
            case 5:
                ((LineUpClickListener) target).onClick(v);
                break;
            case 6:
                ((MapInActivity) target).loadWaybillList();
                break;
            case 7:
                ((OwnerWaybillListActivity) target).refreshLayout.startRefresh();
                break;
            case 8: {
                RechargeActivity activity = (RechargeActivity) target;
                activity.startActivity(new Intent(activity, RechargeHistoryActivity.class));
                break;
            }
            case 9: {
                SteelAppointmentActivity activity = (SteelAppointmentActivity) target;
                activity.startActivity(new Intent(activity, MySteelAppointmentActivity.class));
                break;
            }
            case 10:
                ((WaybillListActivity) target).refreshLayout.startRefresh();
                break;
            case 11: {
                YunFeiActivity activity = (YunFeiActivity) target;
                Intent intent = new Intent(activity, YunFeiLiShiActivity.class);
                // The plate numbers are copied into a new ArrayList because
                // putStringArrayListExtra takes an ArrayList.
                intent.putStringArrayListExtra("CAR_PLATE_NUM", new ArrayList<>(activity.carPlateNumbers));
                activity.startActivity(intent);
                break;
            }
            case 12:
                ((YunfeiLishiDetailActivity) target).finish();
                break;
            case 13: {
                YunfeiQuerenActivity activity = (YunfeiQuerenActivity) target;
                // The request is sent only when isFastClick() returns false, so a rejected tap
                // sends nothing.
                if (!OneClickUtil.isFastClick()) {
                    HashMap<String, String> map = new HashMap<>();
                    // The token is read from shared storage, with null passed as the default when
                    // none is stored.
                    map.put("accessToken", new SharedFileUtil(CarApplication.appContext).getData("accessToken", null));
                    map.put("revenueNo", activity.revenueNos);
                    // A driver login sends its environmental standard and type "1". Any other
                    // login type sends an empty standard and type "2".
                    map.put("environmentalProtectionStandard",
                            Constants.LOGIN_TYPE == Constants.DRIVER
                                    ? User.getInstance().getEnvironmentalProtectionStandard() : "");
                    map.put("type", Constants.LOGIN_TYPE == Constants.DRIVER ? "1" : "2");
                    // The reply is handled by SettleConfirmCallBack, which is given this activity.
                    XutilsHttp.getInstance().post(activity, URL.getInstance().SETTLE_ACCOUNTS_CONFIRM, map, new SettleConfirmCallBack(activity));
                }
                break;
            }
            case 14: {
                BindPhoneActivity activity = (BindPhoneActivity) target;
                activity.startActivity(new Intent(activity, MyDeviceListActivity.class));
                break;
            }
            case 15: {
                PointProductActivity activity = (PointProductActivity) target;
                activity.startActivity(new Intent(activity, PointExchangedActivity.class));
                break;
            }
            case 16: {
                ShipOutBookedActivity activity = (ShipOutBookedActivity) target;
                activity.startActivity(new Intent(activity, ShipOutActivity.class));
                break;
            }
            case 17:
                ((ShouXinWaybillListActivity) target).refreshLayout.startRefresh();
                break;
            // Code 18, the YuanQuFragment target, opens MapActivity from the fragment's context,
            // again only when isFastClick() returns false.
            default: {
                YuanQuFragment fragment = (YuanQuFragment) target;
                if (!OneClickUtil.isFastClick()) {
                    fragment.startActivity(new Intent(fragment.getContext(), MapActivity.class));
                }
                break;
            }
        }
    }


    /**
     * The type codes follow constructor order, from AppDialog as 0 to YuanQuFragment as 18.
     */
    public MultiClickListener(AppDialog target) {
        type = 0;
        this.target = target;
    }

    public MultiClickListener(BuyWaybillListActivity target) {
        type = 1;
        this.target = target;
    }

    public MultiClickListener(DriverPayActivity target) {
        type = 2;
        this.target = target;
    }

    public MultiClickListener(HistoryWaybillListActivity target) {
        type = 3;
        this.target = target;
    }

    public MultiClickListener(LineUpCancelCallback target) {
        type = 4;
        this.target = target;
    }

    public MultiClickListener(LineUpClickListener target) {
        type = 5;
        this.target = target;
    }

    public MultiClickListener(MapInActivity target) {
        type = 6;
        this.target = target;
    }

    public MultiClickListener(OwnerWaybillListActivity target) {
        type = 7;
        this.target = target;
    }

    public MultiClickListener(RechargeActivity target) {
        type = 8;
        this.target = target;
    }

    public MultiClickListener(SteelAppointmentActivity target) {
        type = 9;
        this.target = target;
    }

    public MultiClickListener(WaybillListActivity target) {
        type = 10;
        this.target = target;
    }

    public MultiClickListener(YunFeiActivity target) {
        type = 11;
        this.target = target;
    }

    public MultiClickListener(YunfeiLishiDetailActivity target) {
        type = 12;
        this.target = target;
    }

    public MultiClickListener(YunfeiQuerenActivity target) {
        type = 13;
        this.target = target;
    }

    public MultiClickListener(BindPhoneActivity target) {
        type = 14;
        this.target = target;
    }

    public MultiClickListener(PointProductActivity target) {
        type = 15;
        this.target = target;
    }

    public MultiClickListener(ShipOutBookedActivity target) {
        type = 16;
        this.target = target;
    }

    public MultiClickListener(ShouXinWaybillListActivity target) {
        type = 17;
        this.target = target;
    }

    public MultiClickListener(YuanQuFragment target) {
        type = 18;
        this.target = target;
    }
}
