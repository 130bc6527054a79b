/*
 * Opens the password update screen from a LoginActivity dialog's commit button, passing enterTag
 * "LoginActivity" as an intent extra.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class PasswordUpdateClickListener implements AppDialog.OnClickListener {
    public final LoginActivity activity;

    public PasswordUpdateClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommitClickListener(View view) {
        Intent intent = new Intent(activity, UpdatePasswordActivity.class);
        intent.putExtra("enterTag", "LoginActivity");
        activity.startActivity(intent);
    }
}
