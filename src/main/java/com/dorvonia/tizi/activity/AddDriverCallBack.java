package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * AddDriverCallBack
 * <p>
 * A callback class for handling responses from the add driver API.
 * It displays a toast message with the server's response and finishes the activity if the operation is successful.
 * </p>
 */
public class AddDriverCallBack extends XutilsHttp.WXCallBack {

    public final CreateDriverActivity activity;

    /**
     * Constructs a new AddDriverCallBack.
     *
     * @param activity the calling {@link CreateDriverActivity}
     */
    public AddDriverCallBack(CreateDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("ADD_DRIVER onSuccess result:", result, result);
        // The message is shown whatever the code, including on failure.
        ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));

        // Only "200" closes the screen; on failure the form stays open for correction.
        if ("200".equals(jsonObject.getString("code"))) {
            activity.finish();
        }
    }
}
