/*
 * Wires HistoryWaybillListActivity's @BindView fields and its @OnClick handler to views in the
 * layout. Each field is found with findRequiredView, which throws and names the field when the id
 * is missing, then cast to the declared type. The two date views also get debouncing click
 * listeners that forward to target.onClick. Those views are kept so that unbind() can remove the
 * listeners after nulling every bound field.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class HistoryWaybillListActivity_ViewBinding implements Unbinder {
  public HistoryWaybillListActivity target;

  public View viewStartDate;

  public View viewEndDate;

  public HistoryWaybillListActivity_ViewBinding(final HistoryWaybillListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"),
        R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // One lookup serves both the tvStartDate field and the click binding, so the description
    // string names both uses.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.start_date, "field 'tvStartDate'", TextView.class);
    viewStartDate = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.end_date, "field 'tvEndDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"),
        R.id.rv, "field 'rv'", RecyclerView.class);
    target.chooseCarLayout = Utils.castView(Utils.findRequiredView(source, R.id.choose_car_layout, "field 'chooseCarLayout'"),
        R.id.choose_car_layout, "field 'chooseCarLayout'", LinearLayout.class);
    target.carListSpinner = Utils.castView(Utils.findRequiredView(source, R.id.car_list, "field 'carListSpinner'"),
        R.id.car_list, "field 'carListSpinner'", NiceSpinner.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.rv_layout, "field 'refreshLayout'"),
        R.id.rv_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"),
        R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    target.searchBtn = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'searchBtn'"),
        R.id.search, "field 'searchBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryWaybillListActivity target = this.target;
    // Calling unbind() twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llHead = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rv = null;
    target.chooseCarLayout = null;
    target.carListSpinner = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
    target.searchBtn = null;

    // Removing the listeners drops the anonymous classes that hold target, so clicks after unbind
    // cannot reach the activity.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
  }
}
