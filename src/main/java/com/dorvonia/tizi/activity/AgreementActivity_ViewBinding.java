/*
 * Looks up the title TextView and the WebView by id for AgreementActivity, throwing if either is
 * missing or of another class. unbind may run once and clears both fields.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class AgreementActivity_ViewBinding implements Unbinder {
    public AgreementActivity target;

    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = Utils.castView(view, R.id.web_view, "field 'mWebView'",
                WebView.class);
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // Nulling target makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mWebView = null;
    }
}
