/*
 * Shows a vehicle's points and grade. On code 200, data is mapped to a VehicleIntegral, whose
 * points and grade fill currentIntegral and tvGrade under the labels for current points and
 * vehicle grade. Any other code shows msg in a long toast.
 */
package com.dorvonia.tizi.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.VehicleIntegral;
import com.dorvonia.tizi.net.XutilsHttp;

public class VehicleIntegralCallback extends XutilsHttp.WXCallBack {
    public final VehicleIntegralNewActivity vehicleIntegralNewActivity;

    public VehicleIntegralCallback(VehicleIntegralNewActivity activity) {
        this.vehicleIntegralNewActivity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rs = ResponseParser.parseWithLog("VEHICLE_INTEGRAL onSuccess result:", result, result);
        if (rs.getIntValue("code") == 200) {
            JSONObject data = rs.getJSONObject("data");
            // data is turned back into a JSON string and parsed again so that it binds to
            // VehicleIntegral.
            VehicleIntegral vehicleIntegral = JSON.parseObject(data.toJSONString(), VehicleIntegral.class);
            vehicleIntegralNewActivity.currentIntegral.setText(
                    String.format("当前积分: %s", vehicleIntegral.getPoints()));
            vehicleIntegralNewActivity.tvGrade.setText(
                    String.format("车辆级别: %s", vehicleIntegral.getGrade()));
        } else {
            Toast.makeText(vehicleIntegralNewActivity.getApplicationContext(), rs.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
