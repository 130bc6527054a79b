/*
 * Dialog confirm handler that, when the commit button is pressed, hands its stored activity and
 * appointment to the activity's static submitAppoint method; it keeps no other state.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.view.AppDialog;

public class AppointEnterConfirmListener implements AppDialog.OnClickListener {

    public final SaleEnterAppointNewActivity activity;

    public final SaleAppointEnter enter;

    public AppointEnterConfirmListener(SaleEnterAppointNewActivity activity, SaleAppointEnter enter) {
        this.activity = activity;
        this.enter = enter;
    }

    @Override
    public void onCommitClickListener(View view) {
        SaleEnterAppointNewActivity.submitAppoint(activity, enter);
    }

}
