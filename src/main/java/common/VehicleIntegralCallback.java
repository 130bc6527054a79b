/*
 * Parses the reply as a JSON envelope after the parent callback has seen it, then either writes
 * the points into the activity's label or toasts the server message.
 */
package common;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.VehicleIntegralActivity;
import com.dorvonia.tizi.entity.VehicleIntegral;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * Shows the vehicle's current points (VEHICLE_INTEGRAL, code 200) on VehicleIntegralActivity;
 * other codes show msg.
 */
public class VehicleIntegralCallback extends XutilsHttp.WXCallBack {
    public final VehicleIntegralActivity activity;

    public VehicleIntegralCallback(VehicleIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        // getIntValue yields 0 when code is absent, so a reply without a code takes the toast
        // branch.
        if (json.getIntValue("code") == 200) {
            // The data object is reserialized and bound to the entity, so 120 points becomes the
            // label text 当前积分: 120.
            VehicleIntegral vehicleIntegral = JSON.parseObject(json.getJSONObject("data").toJSONString(), VehicleIntegral.class);
            activity.currentIntegral.setText(String.format("当前积分: %s", vehicleIntegral.getPoints()));
        } else {
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
