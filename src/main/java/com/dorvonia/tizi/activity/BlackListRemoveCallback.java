/*
 * Handles the reply to a blacklist-removal request. The msg is always shown as a long toast. On
 * code 200 or 0 the blacklist record is queried again and both remove buttons are hidden. On any
 * other code btnRemoveBlack is shown again, and btnRemoveBlackYf is shown only when the current
 * User's property is not "3".
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;

public class BlackListRemoveCallback extends XutilsHttp.WXCallBack {
    public final BlackListActivity blackListActivity;

    public BlackListRemoveCallback(BlackListActivity blackListActivity) {
        this.blackListActivity = blackListActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rsp = JSON.parseObject(result);
        Toast.makeText(blackListActivity.getApplicationContext(), rsp.getString("msg"), Toast.LENGTH_LONG).show();
        if (rsp.getIntValue("code") == 200 || rsp.getIntValue("code") == 0) {
            // The query reuses the plate number of the record still held in blackCar, so the
            // screen refreshes the same car.
            blackListActivity.queryBlackCar(blackListActivity.blackCar.getPlateNumber());
            blackListActivity.btnRemoveBlack.setVisibility(View.GONE);
            blackListActivity.btnRemoveBlackYf.setVisibility(View.GONE);
        } else {
            blackListActivity.btnRemoveBlack.setVisibility(View.VISIBLE);
            if (!User.getInstance().getProperty().equals("3")) {
                blackListActivity.btnRemoveBlackYf.setVisibility(View.VISIBLE);
            } else {
                blackListActivity.btnRemoveBlackYf.setVisibility(View.GONE);
            }
        }
    }
}
