/*
 * Finds OwnerWaybillListActivity's views under a root view, casts them and stores them in its
 * fields. It also gives the two date views click listeners that call the activity's onClick.
 * unbind() undoes this once: it clears the fields and removes both listeners, and a second call
 * throws IllegalStateException.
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

public class OwnerWaybillListActivity_ViewBinding implements Unbinder {
  public OwnerWaybillListActivity target;

  /**
   * Kept so unbind() can remove the date views' listeners after tvStartDate and tvEndDate have
   * been nulled.
   */
  public View tvStartDateView;

  public View tvEndDateView;

  /**
   * A missing id or a wrong widget type makes the lookup throw IllegalStateException, which ends
   * the constructor with the earlier fields already assigned.
   */
  public OwnerWaybillListActivity_ViewBinding(OwnerWaybillListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.rv_layout, "field 'refreshLayout'"), R.id.rv_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    // carListSpinner and searchBtn get no listener here. The activity sets searchBtn's listener
    // itself.
    target.carListSpinner = Utils.castView(Utils.findRequiredView(source, R.id.car_list, "field 'carListSpinner'"), R.id.car_list, "field 'carListSpinner'", NiceSpinner.class);
    target.searchBtn = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'searchBtn'"), R.id.search, "field 'searchBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    // Debounced: a second tap on either date view that arrives before the main thread resets the
    // shared flag is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chooseCarLayout = Utils.castView(Utils.findRequiredView(source, R.id.choose_car_layout, "field 'chooseCarLayout'"), R.id.choose_car_layout, "field 'chooseCarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OwnerWaybillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind() fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.llHead = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
    target.rv = null;
    target.carListSpinner = null;
    target.searchBtn = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.chooseCarLayout = null;

    // Removing the listeners drops the reference to the activity that each one captured.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
  }
}
