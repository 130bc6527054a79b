/*
 * Shows either the service agreement or the privacy policy in a WebView, chosen by the int extra
 * agreement. It also pauses, resumes and destroys that WebView along with the activity's
 * lifecycle.
 */
package com.dorvonia.tizi.activity;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.URL;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.web_view)
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.agreement));
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Loading the url in the same view and returning true keeps link navigation inside this
        // WebView instead of handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 0 loads URL.AGREE_MENT and 1 loads URL.PRIVACY_MENT; a missing extra yields -1, which
        // matches no case and leaves the page blank.
        int type = getIntent().getIntExtra("agreement", -1);
        switch (type) {
            case 0:
                mWebView.loadUrl(URL.AGREE_MENT);
                break;
            case 1:
                mWebView.loadUrl(URL.PRIVACY_MENT);
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The WebView is blanked and detached from its parent before destroy, and the field is
            // nulled so the pause and resume overrides skip it afterward.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
            // pauseTimers acts on the whole process and halts JavaScript timers for every WebView,
            // so onResume has to call resumeTimers to restart them.
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
    }
}
