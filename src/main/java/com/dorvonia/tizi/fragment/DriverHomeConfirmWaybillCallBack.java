/*
 * The fragment's confirmWaybills list is emptied on every reply, so rows from an earlier request
 * never reach the next screen.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.waybillcmt.WaybillCommitActivity;
import com.dorvonia.tizi.entity.ConfirmWaybillBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;

/**
 * Waybills waiting for the driver's confirmation: kept on the fragment and handed to the
 * confirmation screen as the rows (mDatas) of one bean; otherwise the message is shown.
 */
public class DriverHomeConfirmWaybillCallBack extends XutilsHttp.WXCallBack {
    public final DriverHomeFragment fragment;

    public DriverHomeConfirmWaybillCallBack(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        fragment.confirmWaybills.clear();
        // Rows are kept only for code 0 with a data array; any other code, or code 0 without data,
        // leaves the list empty and falls to the toast.
        if (0 == json.getIntValue("code") && json.getJSONArray("data") != null) {
            fragment.confirmWaybills.addAll(JSON.parseArray(json.getJSONArray("data").toJSONString(), ConfirmWaybillBean.class));
        }
        // A code 0 reply whose data array is empty also ends here and shows msg.
        if (fragment.confirmWaybills.isEmpty()) {
            RxToast.info(json.getString("msg"));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), WaybillCommitActivity.class);
        ConfirmWaybillBean rows = new ConfirmWaybillBean();
        // The bean gets a new ArrayList, so later clears of confirmWaybills do not change the list
        // placed in the intent.
        rows.setmDatas(new ArrayList<>(fragment.confirmWaybills));
        intent.putExtra("mDatas", rows);
        fragment.startActivity(intent);
    }
}
