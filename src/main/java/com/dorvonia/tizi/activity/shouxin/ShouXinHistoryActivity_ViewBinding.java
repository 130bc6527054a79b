/*
 * Butter Knife binding for ShouXinHistoryActivity: the constructor assigns the title, refresh
 * layout and RecyclerView found in source, and unbind clears them.
 */
package com.dorvonia.tizi.activity.shouxin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class ShouXinHistoryActivity_ViewBinding implements Unbinder {
  public ShouXinHistoryActivity target;

  public ShouXinHistoryActivity_ViewBinding(ShouXinHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view is of another type.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'", TextView.class);
    // The cast requires the view with this id to be a TwinklingRefreshLayout.
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.rv_layout, "field 'refreshLayout'"), R.id.rv_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShouXinHistoryActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.refreshLayout = null;
    target.rv = null;
  }
}
