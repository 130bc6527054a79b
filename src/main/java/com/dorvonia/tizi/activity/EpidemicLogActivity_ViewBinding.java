/*
 * Binds the epidemic RecyclerView and its TwinklingRefreshLayout into EpidemicLogActivity by
 * resource id, and unbind clears both fields again.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class EpidemicLogActivity_ViewBinding implements Unbinder {
  public EpidemicLogActivity target;

  public EpidemicLogActivity_ViewBinding(EpidemicLogActivity target, View source) {
    this.target = target;

    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.epidemic_list, "field 'rv'"), R.id.epidemic_list, "field 'rv'", RecyclerView.class);
    // The refresh layout must be a TwinklingRefreshLayout in the layout; otherwise castView throws
    // while binding.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EpidemicLogActivity target = this.target;
    // The binding can be released once; a second unbind throws here because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSwipeRefreshLayout = null;
  }
}
