/*
 * Cancel action for an AppDialog that closes the notice dialog held on the given BaseActivity. It
 * does nothing else, and the activity stays open.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class ProtocolCancelClickListener implements AppDialog.OnCancelClickListener{

    public final BaseActivity activity;

    public ProtocolCancelClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClickListener(View view) {
        // The isShowing check makes repeated cancel clicks harmless.
        if(activity.noticeDialog.isShowing()) {
            activity.noticeDialog.dismiss();
        }
    }
}
