/*
 * Handles the reply to a submission from EvolutionActivity. On code "0" it posts a history-refresh
 * event on the default EventBus chosen by type: "0" posts refreshCGHistory, "1" posts
 * refreshXSHistory, and any other type posts nothing. It then shows any non-empty server message
 * and sends a second POST of the same params to JYQ_EVOLUTION. The activity closes at once without
 * waiting for that reply. Any other code only shows the message.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EvolutionCallback extends XutilsHttp.WXCallBack {

    private final EvolutionActivity activity;
    private final String type;
    /**
     * The params map is held from construction so that exactly the same fields can be posted again
     * to the second endpoint.
     */
    private final Map params;

    public EvolutionCallback(EvolutionActivity activity, String type, Map params){
        this.activity = activity;
        this.type = type;
        this.params = params;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = JSON.parseObject(result);
        if ("0".equals(object.getString("code"))) {
            if (type.equals("0")) {
                EventBus.getDefault().post(Constants.refreshCGHistory);
            } else if (type.equals("1")) {
                EventBus.getDefault().post(Constants.refreshXSHistory);
            }

            if (!TextUtils.isEmpty(object.getString("msg"))) {
                ToastUtil.show(activity.getApplicationContext(), object.getString("msg"));
            }

            // The second request's callback only parses its reply, and finish() runs straight
            // after sending, so closing the screen does not depend on this request's outcome.
            XutilsHttp.getInstance().post(activity, URL.getInstance().JYQ_EVOLUTION, params, new XutilsHttp.WXCallBack() {
                @Override
                public void onResponse(String result) {
                    super.onResponse(result);
                    JSON.parseObject(result);
                }
            });
            activity.finish();
        } else {
            if (!TextUtils.isEmpty(object.getString("msg"))) {
                ToastUtil.show(activity.getApplicationContext(), object.getString("msg"));
            }
        }
    }
}
