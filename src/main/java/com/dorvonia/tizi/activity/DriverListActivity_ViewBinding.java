/*
 * Connects a DriverListActivity to its inflated layout. The constructor finds six required views
 * under the source view, casts each one to its declared type and stores it in the activity's
 * fields. It also gives the switch-user and add-driver views debounced click listeners, and both
 * forward to the same activity onClick. Call unbind once, after construction: it clears those
 * fields and removes the two listeners.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import butterknife.internal.Utils;

public class DriverListActivity_ViewBinding implements Unbinder {
  public DriverListActivity target;

  /**
   * Holds the switch-user view so that unbind can still reach it and remove its listener after the
   * activity's fields are cleared.
   */
  public View switchUserView;

  public View addDriverView;

  public DriverListActivity_ViewBinding(final DriverListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title,
            "field 'tvTitle'", TextView.class);
    target.swipeRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.driver_list, "field 'swipeRecyclerView'"),
            R.id.driver_list, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head,
            "field 'llHead'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The description names both, so the
    // failure message says what each needs if the id is absent.
    View view = Utils.findRequiredView(source, R.id.switch_user, "field 'switchUser' and method 'onClick'");
    target.switchUser = Utils.castView(view, R.id.switch_user, "field 'switchUser'", TextView.class);
    switchUserView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap reaches onClick once
    // instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"),
            R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_driver, "field 'addDriverTextView' and method 'onClick'");
    target.addDriverTextView = Utils.castView(view, R.id.add_driver, "field 'addDriverTextView'", TextView.class);
    addDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DriverListActivity target = this.target;
    // A second call finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipeRecyclerView = null;
    target.llHead = null;
    target.switchUser = null;
    target.mSwipeRefreshLayout = null;
    target.addDriverTextView = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it alive.
    switchUserView.setOnClickListener(null);
    switchUserView = null;
    addDriverView.setOnClickListener(null);
    addDriverView = null;
  }
}
