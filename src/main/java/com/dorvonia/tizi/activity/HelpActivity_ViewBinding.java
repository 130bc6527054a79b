/*
 * ButterKnife-style binder for HelpActivity: the constructor finds the title TextView and the
 * WebView in the source view and puts them in the activity's fields, and unbind() nulls them
 * again.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class HelpActivity_ViewBinding implements Unbinder {
  public HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'mWebView'"),
        R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind() call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;
  }
}
