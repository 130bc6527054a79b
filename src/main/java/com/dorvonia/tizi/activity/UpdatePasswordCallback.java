/*
 * Handles the password reset reply for UpdatePasswordActivity. On success it toasts and leaves the
 * screen, and on failure it toasts the server's msg and the screen stays open.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class UpdatePasswordCallback extends XutilsHttp.WXCallBack {
    public final UpdatePasswordActivity activity;

    public UpdatePasswordCallback(UpdatePasswordActivity paramUpdatePasswordActivity) {
        this.activity = paramUpdatePasswordActivity;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = ResponseParser.parseWithLog("resetPassword onSuccess result:", paramString, paramString);
        // The code is compared as the string "200".
        if ("200".equals(jSONObject.getString("code"))) {
            ToastUtil.show(this.activity, R.string.reset_password_success);
            // When opened from LoginActivity, finishing is enough to return to it. Otherwise a
            // fresh login task replaces the back stack.
            if (!TextUtils.isEmpty(this.activity.enterTag) && this.activity.enterTag.equals("LoginActivity")) {
                this.activity.finish();
                return;
            }
            Intent intent = new Intent(this.activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
            // pressing back from the new LoginActivity cannot return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            // The failure toast uses the application context, while the success toast uses the
            // activity itself.
            ToastUtil.show(this.activity.getApplicationContext(), jSONObject.getString("msg"));
        }
    }
}
