/*
 * Copies the activity layout's views into the activity's public fields, checking that each id
 * exists and has the expected type, and sends clicks on the two date fields to the activity's
 * onClick. The constructor does all the binding at once. unbind undoes it by nulling the fields
 * and detaching both click listeners, and may run only once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class YunFeiLiShiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public YunFeiLiShiActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  public View startDateView;

  public View endDateView;

  public YunFeiLiShiActivity_ViewBinding(final YunFeiLiShiActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.castView(Utils.findRequiredView(source, R.id.backImg, "field 'backImg'"), R.id.backImg, "field 'backImg'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.carNumSpinner = Utils.castView(Utils.findRequiredView(source, R.id.car_num, "field 'carNumSpinner'"), R.id.car_num, "field 'carNumSpinner'", NiceSpinner.class);
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text for a missing view
    // names both.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.start_date, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.end_date, "field 'tvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YunFeiLiShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.tvTitle = null;
    target.carNumSpinner = null;
    target.search = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rv = null;
    target.mSwipeRefreshLayout = null;

    // Listeners come off before the references are dropped, so the views stop calling back into
    // the activity.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
