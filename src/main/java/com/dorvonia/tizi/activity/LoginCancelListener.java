/*
 * Cancel handler for a LoginActivity dialog that still takes the login-success path, passing the
 * activity's current codeLoginType.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class LoginCancelListener implements AppDialog.OnCancelClickListener {
    public final LoginActivity activity;

    public LoginCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClickListener(View view) {
        LoginActivity.onLoginSuccess(activity, activity.codeLoginType);
    }
}
