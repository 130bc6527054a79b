/*
 * Connects a DriverPayHistoryActivity to its layout: it finds the list and the refresh layout for
 * the activity's fields, and sets a debounced back listener that calls onViewClicked. The back
 * view is kept in a field so that unbind can remove its listener; a second unbind throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class DriverPayHistoryActivity_ViewBinding implements Unbinder {
  public DriverPayHistoryActivity target;

  /**
   * The activity has no field for the back view, so the binding keeps it to remove the listener
   * later.
   */
  public View backView;

  public DriverPayHistoryActivity_ViewBinding(final DriverPayHistoryActivity target, View source) {
    this.target = target;

    target.list = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'list'"), R.id.list,
            "field 'list'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"),
            R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DriverPayHistoryActivity target = this.target;
    // Throws on a second call, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.mSwipeRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
