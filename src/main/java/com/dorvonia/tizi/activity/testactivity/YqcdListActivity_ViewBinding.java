/*
 * Binds YqcdListActivity's five view fields by id and clears them again; ButterKnife.bind(this) in
 * the activity's onCreate reaches this class by its name. The constructor looks up each id in
 * source and casts it to the field's type. unbind nulls the same fields and forgets the target, so
 * a second unbind throws.
 */
package com.dorvonia.tizi.activity.testactivity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class YqcdListActivity_ViewBinding implements Unbinder {
  public YqcdListActivity target;

  /**
   * findRequiredView throws an exception naming the field when an id is missing from the layout,
   * so a missing view fails here rather than at its first use.
   */
  public YqcdListActivity_ViewBinding(YqcdListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.yqcd_list, "field 'swipeRecyclerView'"), R.id.yqcd_list, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.cdType = Utils.castView(Utils.findRequiredView(source, R.id.cd_type, "field 'cdType'"), R.id.cd_type, "field 'cdType'", Spinner.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YqcdListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target is what makes the check above reject a repeated call.
    this.target = null;

    target.tvTitle = null;
    target.swipeRecyclerView = null;
    target.llHead = null;
    target.cdType = null;
    target.mSwipeRefreshLayout = null;
  }
}
