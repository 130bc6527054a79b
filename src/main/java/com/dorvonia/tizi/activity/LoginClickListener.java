/*
 * Handles the buttons of the login screen's agreement dialog, chosen by id. Id 0 stores "0" under
 * SP_IS_FIRST_ENTER_APP, closes the dialog and finishes LoginActivity. Any other id stores "-1"
 * and only closes the dialog, so the login screen stays open.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.util.SharedFileUtil;

public final class LoginClickListener implements View.OnClickListener {

    public final int id;
    public final LoginActivity loginActivity;

    public LoginClickListener(LoginActivity loginActivity, int id) {
        this.id = id;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id){
            default:

                LoginActivity loginActivity = this.loginActivity;
                // The flag is saved before the dialog closes, so the choice is recorded whichever
                // way the screen goes next.
                new SharedFileUtil(CarApplication.instance).saveData("SP_IS_FIRST_ENTER_APP", "-1");
                loginActivity.agreementDialog.cancel();
                return;
            case 0:{
                LoginActivity loginActivity1 = this.loginActivity;
                new SharedFileUtil(CarApplication.instance).saveData("SP_IS_FIRST_ENTER_APP", "0");
                loginActivity1.agreementDialog.cancel();
                loginActivity1.finish();
            }
        }


    }
}
