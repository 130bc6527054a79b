package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in SignWebViewActivity's web view to the system (browser or download
 * app) as a view intent for its URL.
 */
public class DownloadListenerImpl implements DownloadListener {
    public final SignWebViewActivity activity;

    public DownloadListenerImpl(SignWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
