/*
 * Stores the vehicle owner's name and phone on ChooseJieGuaActivity from an owner-info response,
 * or shows the server's message when the reply fails.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

/**
 * 货主信息回调
 */
public class OwnerInfoCallBack extends XutilsHttp.WXCallBack {

    public final ChooseJieGuaActivity activity;

    /**
     * Constructs a new {@code OwnerInfoCallBack}.
     *
     * @param activity the calling {@link ChooseJieGuaActivity}
     */
    public OwnerInfoCallBack(ChooseJieGuaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultJson = JSON.parseObject(result);
        LogUtil.i("OWNER_INFO res:" + resultJson);
        // Codes 200 and 0 both count as success; any other code, including a missing one, saves
        // msg into hintText and shows it.
        if (!"200".equals(resultJson.getString("code"))&&!"0".equals(resultJson.getString("code"))) {
            activity.hintText = resultJson.getString("msg");
            ToastUtil.show(activity, activity.hintText);
        } else {
            // On success the data object must be present; its name and phone overwrite the earlier
            // values.
            activity.vehicleOwnerName = resultJson.getJSONObject("data").getString("name");
            activity.vehicleOwnerPhone = resultJson.getJSONObject("data").getString("phone");
        }
    }
}
