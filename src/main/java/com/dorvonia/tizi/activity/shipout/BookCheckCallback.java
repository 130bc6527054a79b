/*
 * Handles the reply to a ship-out booking check. When code is "0", it sends a follow-up GET to
 * FIND_PORT_BOOK for the current user's plate number and passes that reply to
 * BookedDetailCallback.
 */
package com.dorvonia.tizi.activity.shipout;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

/**
 * 出港预约检查
 */
public class BookCheckCallback extends XutilsHttp.WXCallBack {
    /**
     * The screen that shows toasts; it is also handed to the follow-up request so the detail
     * screen can replace it.
     */
    public final ShipOutActivity activity;

    public BookCheckCallback(ShipOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = JSON.parseObject(result);
        String msg = object.getString("msg");
        String code = object.getString("code");
        // The code is read as a string, so a numeric 0 in the JSON also matches once getString
        // converts it.
        if ("0".equals(code)) {
            //加载当前已经预约的信息
            String plateNumber = User.getInstance().getPlateNumber();
            HashMap<String, Object> params = new HashMap<>();
            // This is the same access-token lookup that loadPortPlans uses for its own requests.
            params.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null));
            params.put("vehicleNumber", plateNumber);
            XutilsHttp.getInstance().get(activity, URL.getInstance().FIND_PORT_BOOK, params,
                    new BookedDetailCallback(activity));
        }
        // This runs apart from the code check, so a non-empty msg is shown on success and on
        // failure alike.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(activity.getApplicationContext(), msg);
        }
    }

}
