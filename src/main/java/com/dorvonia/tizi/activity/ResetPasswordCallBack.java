package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * ResetPasswordCallBack
 * <p>
 * A callback class for handling responses from the reset password API.
 * </p>
 */
public class ResetPasswordCallBack extends XutilsHttp.WXCallBack {

    public final ResetPasswordActivity activity;

    /**
     * Constructs a new {@code ResetPasswordCallBack}.
     *
     * @param activity the calling {@link ResetPasswordActivity}
     */
    public ResetPasswordCallBack(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultMap = ResponseParser.parseWithLog("resetPassword onSuccess result:", result, result);
        // Only the string "200" counts as success; the activity then closes.
        if ("200".equals(resultMap.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.reset_password_success);
            activity.finish();
        } else {
            // On failure the server message is shown and the screen stays open so the user can
            // retry.
            ToastUtil.show(activity.getApplicationContext(), resultMap.getString("msg"));
        }
    }
}
