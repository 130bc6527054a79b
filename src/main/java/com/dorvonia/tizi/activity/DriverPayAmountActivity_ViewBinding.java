/*
 * Connects a DriverPayAmountActivity to its layout. The constructor finds the list, the refresh
 * layout and the search box and casts them into the activity's fields. It then gives the back,
 * query and reset views debounced listeners that all call the activity's single onViewClicked,
 * which switches on the view id. The three click views are kept in fields so that unbind can
 * remove their listeners after it clears the activity's fields.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class DriverPayAmountActivity_ViewBinding implements Unbinder {
  public DriverPayAmountActivity target;

  /**
   * These views are bound only for their click handlers, so the activity has no field for them and
   * this binding has to keep them itself.
   */
  public View backView;

  public View queryView;

  public View resetView;

  public DriverPayAmountActivity_ViewBinding(final DriverPayAmountActivity target, View source) {
    this.target = target;

    target.list = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'list'"), R.id.list,
            "field 'list'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"),
            R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.mEtSearchContent = Utils.castView(Utils.findRequiredView(source, R.id.et_order_number, "field 'mEtSearchContent'"),
            R.id.et_order_number, "field 'mEtSearchContent'", AppCompatEditText.class);
    // The description names only the method, since this view is not stored in an activity field.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing wrapper drops rapid repeat taps, so one query is not sent twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DriverPayAmountActivity target = this.target;
    // Throws on a second call, so the binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.mSwipeRefreshLayout = null;
    target.mEtSearchContent = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
