/*
 * Binds DetailAgreementActivity's back image and WebView from a root view and sends debounced
 * back-image clicks to onViewClicked(). unbind clears both fields and the one listener, and it
 * throws if called a second time.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class DetailAgreementActivity_ViewBinding implements Unbinder {
  public DetailAgreementActivity target;

  public View backView;

  public DetailAgreementActivity_ViewBinding(DetailAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.line_up_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.line_up_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's onViewClicked declares no parameter, so the listener calls it without
        // passing v.
        target.onViewClicked();
      }
    });
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DetailAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;

    // The listener is removed through backView after the fields are cleared. This releases the
    // anonymous listener, which captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
