/*
 * Handles the confirm button of the activity's notice dialog. It closes that dialog if it is still
 * showing, then opens MyDeviceListActivity with the type string given at construction as the
 * "type" extra.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;

import com.dorvonia.tizi.activity.bindphone.MyDeviceListActivity;
import com.dorvonia.tizi.view.AppDialog;

public class ProtocolSignClickListener implements AppDialog.OnClickListener {

    public final BaseActivity activity;
    public final String type;

    public ProtocolSignClickListener(BaseActivity paramBaseActivity, String paramString) {
        this.activity = paramBaseActivity;
        this.type = paramString;
    }

    @Override
    public void onCommitClickListener(View paramView) {
        // The dismiss is guarded so that a dialog already closed is left alone.
        if (this.activity.noticeDialog.isShowing()) {
            this.activity.noticeDialog.dismiss();
        }
        Intent intent = new Intent(this.activity, MyDeviceListActivity.class);
        intent.putExtra("type", this.type);
        this.activity.startActivity(intent);
    }
}
