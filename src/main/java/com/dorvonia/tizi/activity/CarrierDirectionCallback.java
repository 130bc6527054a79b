/*
 * Turns a server reply into rows of the carrier-direction list on CarrierDirectionActivity. On
 * code "0" each element of "rows" becomes an unselected CarrierDirection whose text is that row's
 * plateNumber, and it is appended to the activity's directions list. The adapter is then told once
 * that the whole data set changed. Code "204" shows a toast, and any other code leaves the list
 * untouched.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.CarrierDirection;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class CarrierDirectionCallback extends XutilsHttp.WXCallBack {

    private final CarrierDirectionActivity activity;

    public CarrierDirectionCallback(CarrierDirectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        //更新页面
        JSONObject object = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        String state = object.getString("code");
        // Codes are compared as strings, so a numeric 0 in the JSON still matches because
        // getString renders it as "0".
        if ("0".equals(state)) {
            JSONArray rows = object.getJSONArray("rows");

            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                CarrierDirection carrierDirection = new CarrierDirection();
                carrierDirection.setText(row.getString("plateNumber"));
                carrierDirection.setSelected(false);
                // Entries are added to whatever the list already holds, and nothing here clears it
                // first.
                activity.directions.add(carrierDirection);
            }
            activity.adapter.notifyDataSetChanged();
        } else if ("204".equals(state)) {
            //失败,弹出提示
            ToastUtil.show(activity.getApplicationContext(), R.string.login_failed);
        }
    }
}
