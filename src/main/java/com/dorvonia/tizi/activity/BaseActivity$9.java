package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvonia.tizi.util.Constants;

/**
 * Opens Constants.DOWNLOADURL with a VIEW intent; the behaviour matches BaseActivity$10.
 */
class BaseActivity$9 implements View.OnClickListener {
    public final BaseActivity activity;

    public BaseActivity$9(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(Constants.DOWNLOADURL);
        Intent intent = (new Intent("android.intent.action.VIEW", uri));
        this.activity.startActivity(intent);
    }
}
