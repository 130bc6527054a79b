/*
 * Connects YunFeiActivity's seven view fields to layout views by id, and routes clicks on the
 * business_data, search and sure views to onViewClicked. Those three views are also kept in fields
 * of this binding, so that unbind can remove their click listeners after nulling the activity's
 * fields. unbind drops target first, so a second call throws IllegalStateException.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

import butterknife.internal.Utils;

public class YunFeiActivity_ViewBinding implements Unbinder {
  public YunFeiActivity target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  public View businessDataView;

  public View searchView;

  public View sureView;

  public YunFeiActivity_ViewBinding(YunFeiActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'tvAction'"), R.id.action, "field 'tvAction'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // Reused for each clickable view so the same lookup feeds both the field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.business_data, "field 'businessData' and method 'onViewClicked'");
    target.businessData = Utils.castView(view, R.id.business_data, "field 'businessData'", NiceSpinner.class);
    businessDataView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked on the
    // captured activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YunFeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAction = null;
    target.llHead = null;
    target.businessData = null;
    target.search = null;
    target.sure = null;
    target.rv = null;

    // Removing the listeners drops the anonymous listeners, which still hold the activity after
    // target is nulled.
    businessDataView.setOnClickListener(null);
    businessDataView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
