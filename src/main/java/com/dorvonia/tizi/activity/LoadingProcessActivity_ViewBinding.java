/*
 * Binds a LoadingProcessActivity's title, header and RecyclerView from the given root, and unbind
 * sets them back to null. No click handlers are attached, so there are no listeners to detach.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class LoadingProcessActivity_ViewBinding implements Unbinder {
  public LoadingProcessActivity target;

  public LoadingProcessActivity_ViewBinding(LoadingProcessActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"),
        R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"),
        R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoadingProcessActivity target = this.target;
    // Only the first unbind finds a non-null target, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
      target.llHead = null;
    target.rv = null;
  }
}
