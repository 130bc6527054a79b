/*
 * Shows the help screen on the agreement layout with the title "帮助" and requests the help content
 * with an empty parameter map as soon as the view is set up.
 */
package com.dorvonia.tizi.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

/**
 * The owner's help page: HelpContentCallback loads the help HTML the backend answers into the
 * web view.
 */
public class HelpActivity extends BaseActivity {
    public TextView tvTitle;
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        tvTitle.setText("帮助");
        XutilsHttp.getInstance().get(this, URL.getInstance().HELP_CONTENT, new HashMap<String, Object>(), new HelpContentCallback(this));
    }

    @Override
    public void onDestroy() {
        // The web view is released before the base class tears down, and nulling it makes a
        // repeated onDestroy skip the destroy call; if it was never set, nothing happens.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
