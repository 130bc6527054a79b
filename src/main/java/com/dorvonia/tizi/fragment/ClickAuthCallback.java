/*
 * Handles the account-info reply that a home-menu tap requests. The tapped view is held from
 * construction, and its id is matched to a destination only once the reply arrives. The gate
 * therefore uses the authState returned for this tap rather than a cached value. Each matched case
 * builds one intent, with any extras, and starts that screen; a view id outside the switch opens
 * nothing.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarListActivity;
import com.dorvonia.tizi.activity.DriverListActivity;
import com.dorvonia.tizi.activity.DriverPayActivity;
import com.dorvonia.tizi.activity.OwnerWaybillListActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.activity.WebViewActivity;
import com.dorvonia.tizi.activity.point.PointProductActivity;
import com.dorvonia.tizi.activity.shouxin.ShouXinWaybillListActivity;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import org.xutils.common.util.LogUtil;

/**
 * Gates the home menu on authState. With 0 it shows owner_no_check and opens nothing; any other
 * value opens the screen for the tapped view's id.
 */
public class ClickAuthCallback extends XutilsHttp.WXCallBack {
    /**
     * Used only by the car_ba and trailer_img entries, for their context and startActivity.
     */
    public final HomeFragment fragment;
    /**
     * Shows every toast here and starts the other destination screens.
     */
    public final Activity activity;
    /**
     * Only its id is read, and only after a 200 reply with a non-zero authState.
     */
    public final View view;

    /**
     * All three references are held until the request's reply is handled.
     */
    public ClickAuthCallback(HomeFragment fragment, Activity activity, View view) {
        this.fragment = fragment;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        // Any code other than "200" shows the server's msg.
        JSONObject result = ResponseParser.parseWithLog("USER_INFO onSuccess result:", response, response);
        if ("200".equals(result.getString("code"))) {
            JSONObject jsonObjectData = result.getJSONObject("data");
            // getIntValue reads a missing authState as 0, so an account without the field is
            // stopped with owner_no_check like an unchecked one.
            int owner_state = jsonObjectData.getIntValue("authState");
            LogUtil.d("owner_state" + ":" + owner_state);
            if (owner_state == 0) {
                ToastUtil.show(activity, R.string.owner_no_check);
            } else {
                //根据按钮不同id进行不同跳转
                switch (view.getId()) {
                    // Cases compare against the id of the view captured at construction; with no
                    // default branch, an unlisted id leaves the tap without effect.
                    case R.id.waybill_img:
                        //跳转运单列表
                        Intent intent = new Intent(activity, OwnerWaybillListActivity.class);
                        // Each entry calls startActivity once and then breaks, so one tap opens at
                        // most one screen.
                        activity.startActivity(intent);
                        break;
                    case R.id.driver_img:
                        //跳转司机列表
                        Intent intent1 = new Intent(activity, DriverListActivity.class);
                        activity.startActivity(intent1);
                        break;
                    case R.id.car_img:
                        // The log text names state 1, but this branch runs for any non-zero
                        // authState.
                        LogUtil.d("owner_state==1");
                        Intent intent4 = new Intent(activity, CarListActivity.class);
                        activity.startActivity(intent4);
                        break;
                    case R.id.point_exchange_img:
                        Intent intent5 = new Intent(activity, PointProductActivity.class);
                        // type 1 is passed as it stands to PointProductActivity.
                        intent5.putExtra("type", 1);
                        activity.startActivity(intent5);
                        break;
                    case R.id.driverpay_img:
                        //跳转油卡服务页面
                        Intent intent3 = new Intent(activity, DriverPayActivity.class);
                        activity.startActivity(intent3);
                        break;
                    case R.id.car_ba:
                        LogUtil.d("owner_state==1");
                        // car_ba and trailer_img start their screens through the fragment; the
                        // other entries start theirs through the activity.
                        Intent intent6 = new Intent(fragment.getContext(), WebViewActivity.class);
                        intent6.putExtra("title", "备案二维码");
                        // The page address is getIP_LEARN() followed by BA_URL.
                        intent6.putExtra("url", URL.getInstance().getIP_LEARN() + URL.BA_URL);
                        fragment.startActivity(intent6);
                        break;
                    case R.id.trailer_img:
                        // The trailer page URL carries the account from User as the phoneNumber
                        // query parameter.
                        String mURL = URL.getInstance().getIpIn() + URL.TRAILER_INFO_WH + "?" + "phoneNumber=" + User.getInstance().getAccount();
                        // Example: for account A the address ends in
                        // TRAILER_INFO_WH?phoneNumber=A, with the account appended as it stands,
                        // not encoded.
                        Intent intent7 = new Intent(fragment.getContext(), WebViewActivity.class);
                        intent7.putExtra("title", "挂车信息");
                        intent7.putExtra("url", mURL);
                        fragment.startActivity(intent7);
                        break;
                    case R.id.id_complementInfo:
                        //跳转到收信运单列表
                        Intent shouXinIntent = new Intent(activity, ShouXinWaybillListActivity.class);

                        activity.startActivity(shouXinIntent);
                        break;
                }
            }
        } else {
            // The msg field is read only on this path; 200 replies toast a fixed string or
            // nothing.
            ToastUtil.show(activity, result.getString("msg"));
        }
    }
}
