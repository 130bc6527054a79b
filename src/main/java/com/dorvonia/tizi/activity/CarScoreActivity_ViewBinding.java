/*
 * Binds a CarScoreActivity to its layout with Butter Knife. The constructor looks up six views by
 * id and stores them in the activity's fields. It also attaches debounced click listeners to three
 * of them and keeps those three views here. unbind reverses this by clearing the activity's fields
 * and detaching the listeners, and it can run only once per binding.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class CarScoreActivity_ViewBinding implements Unbinder {
  public CarScoreActivity target;

  public View startDateView;

  public View endDateView;

  public View btnSearchView;

  /**
   * Each findRequiredView call fails with the quoted description if the id is absent from source,
   * and castView fails if the view is not the stated type. A layout mismatch therefore surfaces
   * here rather than as a null field later.
   */
  public CarScoreActivity_ViewBinding(final CarScoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDateTv' and method 'onViewClicked'");
    target.startDateTv = Utils.castView(view, R.id.start_date, "field 'startDateTv'", TextView.class);
    startDateView = view;
    // Both date views pass the clicked view to onViewClicked(View), so the activity can tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDateTv' and method 'onViewClicked'");
    target.endDateTv = Utils.castView(view, R.id.end_date, "field 'endDateTv'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carScoreList = Utils.castView(Utils.findRequiredView(source, R.id.car_score_list, "field 'carScoreList'"), R.id.car_score_list, "field 'carScoreList'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    // The search button calls the no-argument onViewClicked overload instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarScoreActivity target = this.target;
    // Nulling target first makes a second unbind throw here, instead of failing later on view
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.startDateTv = null;
    target.endDateTv = null;
    target.carScoreList = null;
    target.llHead = null;
    target.btnSearch = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
