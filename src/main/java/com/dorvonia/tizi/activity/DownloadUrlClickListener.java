/*
 * Click handler that opens the fixed Constants.DOWNLOADURL address with a VIEW intent started from
 * the given BaseActivity, leaving the system to choose which app handles it.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvonia.tizi.util.Constants;

class DownloadUrlClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public DownloadUrlClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(Constants.DOWNLOADURL);
        Intent intent = (new Intent("android.intent.action.VIEW", uri));
        this.activity.startActivity(intent);
    }
}
