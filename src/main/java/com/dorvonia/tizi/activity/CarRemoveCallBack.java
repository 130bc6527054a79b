/*
 * Removes a car row from CarListActivity once the server confirms the deletion; position is the
 * adapter index captured when the request was sent. On "200" the row is dropped and the message
 * toasted, on "204" only the message is toasted, and any other code returns silently.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class CarRemoveCallBack extends XutilsHttp.WXCallBack {
    public final CarListActivity carListActivity;
    public final int position;


    public CarRemoveCallBack(CarListActivity carListActivity, int position) {
        this.carListActivity = carListActivity;
        this.position = position;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        if ("200".equals(jsonObject.getString("code"))) {
            carListActivity.carAdapter.notifyItemRemoved(position);
            carListActivity.cars.remove(position);
            // Re-binding from position to the end gives the rows that moved up their new indexes;
            // without it their bound positions stay one too high.
            carListActivity.carAdapter.notifyItemRangeChanged(position, carListActivity.carAdapter.getItemCount());

        } else if (!"204".equals(jsonObject.getString("code"))) {
            return;
        }
        ToastUtil.show(carListActivity.getApplicationContext(), jsonObject.getString("msg"));
    }

}
