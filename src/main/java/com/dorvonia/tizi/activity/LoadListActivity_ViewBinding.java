/*
 * Binds a LoadListActivity's title, header, list and code image from the given root, and routes
 * clicks on the bg view to the activity's no-argument onViewClicked. unbind clears those fields
 * and the listener, and it may be called only once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class LoadListActivity_ViewBinding implements Unbinder {
  public LoadListActivity target;

  /**
   * Kept so unbind can remove the bg listener after target.bg has been set to null.
   */
  public View bgView;

  public LoadListActivity_ViewBinding(LoadListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong widget class makes these calls throw IllegalStateException naming the
    // field, so layout mismatches surface on binding.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"),
        R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"),
        R.id.rv, "field 'rv'", RecyclerView.class);
    target.code = Utils.castView(Utils.findRequiredView(source, R.id.code, "field 'code'"),
        R.id.code, "field 'code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bg, "field 'bg' and method 'onViewClicked'");
    target.bg = Utils.castView(view, R.id.bg, "field 'bg'", RelativeLayout.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoadListActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llHead = null;
    target.rv = null;
    target.code = null;
    target.bg = null;

    bgView.setOnClickListener(null);
    bgView = null;
  }
}
