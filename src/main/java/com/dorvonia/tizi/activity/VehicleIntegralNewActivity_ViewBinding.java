/*
 * Connects VehicleIntegralNewActivity to its layout. The constructor finds each view in source by
 * id, casts it to the field's declared type and assigns it on the activity. It then attaches click
 * listeners and keeps its own reference to each clicked view, because the activity has no field
 * for most of them. unbind needs those references to detach the listeners, and it can succeed only
 * once per binding.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

/**
 * Binds VehicleIntegralNewActivity's ten view fields from source and sends clicks on five views
 * to target.onViewClicked. unbind undoes both.
 */
public class VehicleIntegralNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means unbind has already run, and
   * that is what makes a second unbind throw.
   */
  public VehicleIntegralNewActivity target;

  /**
   * Holds the rl_start_time view only so unbind can remove its listener. The other view fields
   * below play the same role for their own ids.
   */
  public View viewStartTime;

  public View viewEndTime;

  public View viewSearch;

  public View viewStartClear;

  public View viewEndClear;

  public VehicleIntegralNewActivity_ViewBinding(final VehicleIntegralNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view has
    // another class. Either failure aborts the constructor, and any fields assigned on earlier
    // lines stay set.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", TextView.class);
    target.currentIntegral = Utils.castView(Utils.findRequiredView(source, R.id.current_integral, "field 'currentIntegral'"), R.id.current_integral, "field 'currentIntegral'", TextView.class);
    target.tvGrade = Utils.castView(Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'"), R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.carScoreList = Utils.castView(Utils.findRequiredView(source, R.id.car_score_list, "field 'carScoreList'"), R.id.car_score_list, "field 'carScoreList'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // iv_stime_clear is looked up again further down for its click listener, so ivStartClear and
    // viewStartClear end up referring to the same view. The same holds for iv_etime_clear with
    // ivEndClear and viewEndClear.
    target.ivStartClear = Utils.castView(Utils.findRequiredView(source, R.id.iv_stime_clear, "field 'ivStartClear'"), R.id.iv_stime_clear, "field 'ivStartClear'", ImageView.class);
    target.ivEndClear = Utils.castView(Utils.findRequiredView(source, R.id.iv_etime_clear, "field 'ivEndClear'"), R.id.iv_etime_clear, "field 'ivEndClear'", ImageView.class);
    // All five clickable views call the same onViewClicked, so the activity must tell them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    viewStartTime = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another
    // debounced click, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search view gets the same handler as the time and clear views.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stime_clear, "method 'onViewClicked'");
    viewStartClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_etime_clear, "method 'onViewClicked'");
    viewEndClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleIntegralNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call fails at the guard above
    // instead of clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.plateNumber = null;
    target.currentIntegral = null;
    target.tvGrade = null;
    target.carScoreList = null;
    target.llHead = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivStartClear = null;
    target.ivEndClear = null;

    // Each anonymous listener captures target. Removing the listener before dropping the view
    // reference stops the view from keeping the activity reachable.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewStartClear.setOnClickListener(null);
    viewStartClear = null;
    viewEndClear.setOnClickListener(null);
    viewEndClear = null;
  }
}
