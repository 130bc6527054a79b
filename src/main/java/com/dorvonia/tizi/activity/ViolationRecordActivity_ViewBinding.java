/*
 * Binds ViolationRecordActivity's three view fields from the layout and nulls them on unbind.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ViolationRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and null afterwards so a second unbind throws.
   */
  public ViolationRecordActivity target;

  public ViolationRecordActivity_ViewBinding(ViolationRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.violationList = Utils.castView(Utils.findRequiredView(source, R.id.violation_list, "field 'violationList'"), R.id.violation_list, "field 'violationList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ViolationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the guard.
    this.target = null;

    target.tvTitle = null;
    target.violationList = null;
    target.refreshLayout = null;
  }
}
