/*
 * Shows the latest vehicle fee record in VehicleLocationFeesActivity. On code 0, the data object
 * is mapped to VehicleFees. A non-empty handInMoney fills the amount, change time, end time and
 * operator fields and hides the empty state. Every other outcome shows the empty state.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.VehicleFees;
import com.dorvonia.tizi.net.XutilsHttp;

public class VehicleFeesCallback extends XutilsHttp.WXCallBack {

    public final VehicleLocationFeesActivity activity ;

    public VehicleFeesCallback(VehicleLocationFeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject remote_result = JSON.parseObject(result);
        // getIntValue yields 0 when code is missing, so such a response takes the success branch.
        int code = remote_result.getIntValue("code");
        if (code == 0) {
            try {
                JSONObject res = remote_result.getJSONObject("data");
                VehicleFees vehicleLocation = JSON.parseObject(res.toJSONString(), VehicleFees.class);
                if (!TextUtils.isEmpty(vehicleLocation.getHandInMoney())) { //已有缴费记录
                    activity.tvMoney.setText(vehicleLocation.getHandInMoney());
                    activity.tvChangeTime.setText(vehicleLocation.getLastUpdateTime());
                    activity.tvEndTime.setText(vehicleLocation.getEndTime());
                    activity.tvOpPerson.setText(vehicleLocation.getAddAccount());
                    activity.showEmptyState(false);
                } else {  // 暂无缴费记录
                    activity.showEmptyState(true);
                }
            } catch (Exception e) {
                activity.showEmptyState(true);
            }
        } else {
            activity.showEmptyState(true);
        }
    }
}
