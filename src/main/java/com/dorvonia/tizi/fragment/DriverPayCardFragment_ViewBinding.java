/*
 * Looks up the fragment's list, empty view and refresh layout by id in the inflated view, casts
 * each one to its type and assigns it to the fragment's fields. unbind nulls those fields and the
 * stored target so that the views are no longer held once the view is gone.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class DriverPayCardFragment_ViewBinding implements Unbinder {
  public DriverPayCardFragment target;

  public DriverPayCardFragment_ViewBinding(DriverPayCardFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent; the field description string only labels that
    // error.
    target.list = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'", RecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DriverPayCardFragment target = this.target;
    // A second unbind throws, because the first unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.rlEmpty = null;
    target.mSwipeRefreshLayout = null;
  }
}
