/*
 * Keeps navigation inside the signing web view: "tel:" links open the dialer, and every other URL
 * is loaded into the same view.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside SignWebViewActivity's web view; "tel:" links open the dialer.
 */
public class WebViewClientImpl extends WebViewClient {
    public final SignWebViewActivity activity;

    public WebViewClientImpl(SignWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        }
        // The app loads the URL itself and returns true, so the WebView does not load it a second
        // time.
        view.loadUrl(url);
        return true;
    }
}
