/*
 * Looks up the title, progress bar and WebView of YndhMapWebViewActivity's layout by id and
 * assigns them to its public fields; unbind nulls them again and throws if called twice.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class YndhMapWebViewActivity_ViewBinding implements Unbinder {
    public YndhMapWebViewActivity target;

    public YndhMapWebViewActivity_ViewBinding(YndhMapWebViewActivity target, View source) {
        this.target = target;

        // findRequiredView throws with the field name if the id is missing; castView throws if the
        // view is not the stated class.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        YndhMapWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeat unbind hits the guard above.
        this.target = null;

        target.tvTitle = null;
        target.progressBar = null;
        target.webView = null;
    }
}
