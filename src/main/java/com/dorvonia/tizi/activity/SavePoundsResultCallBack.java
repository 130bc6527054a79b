package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * SavePoundsResultCallBack
 * <p>
 * A callback class for handling responses after saving pound bill data.
 * </p>
 */
public class SavePoundsResultCallBack extends XutilsHttp.WXCallBack {

    /**
     * Activity closed after a successful save.
     */
    public final EditPoundsActivity activity;

    /**
     * Constructs a new {@code SavePoundsResultCallBack}.
     *
     * @param activity the calling {@link EditPoundsActivity}
     */
    public SavePoundsResultCallBack(EditPoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultMap = ResponseParser.parseWithLog("SAVE_POUNDS onSuccess result:", result, result);
        // Unlike SavePoundsCallBack, success here posts only the refresh event, not
        // "ScannerFinish".
        if ("200".equals(resultMap.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), resultMap.getString("msg"));
            EventBus.getDefault().post(Constants.refreshCGHistory);
            // finish() runs after the refresh event is posted.
            activity.finish();
        } else {
            // On failure the message is shown and the editor stays open.
            ToastUtil.show(activity.getApplicationContext(), resultMap.getString("msg"));
        }
    }
}
