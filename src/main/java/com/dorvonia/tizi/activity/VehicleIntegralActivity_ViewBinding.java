/*
 * Binds the required views of the vehicle integral layout into the activity's fields and clears
 * them again on unbind. Binding fails at once if any view is missing or has the wrong type, and
 * unbind may be called only once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VehicleIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public VehicleIntegralActivity target;

  public VehicleIntegralActivity_ViewBinding(VehicleIntegralActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids throws during construction
    // instead of leaving a null field.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", TextView.class);
    target.currentIntegral = Utils.castView(Utils.findRequiredView(source, R.id.current_integral, "field 'currentIntegral'"), R.id.current_integral, "field 'currentIntegral'", TextView.class);
    target.carScoreList = Utils.castView(Utils.findRequiredView(source, R.id.car_score_list, "field 'carScoreList'"), R.id.car_score_list, "field 'carScoreList'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VehicleIntegralActivity target = this.target;
    // Calling unbind twice throws instead of clearing fields of an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // None of these views had listeners attached, so nulling the fields is all the cleanup they
    // need.
    target.tvTitle = null;
    target.plateNumber = null;
    target.currentIntegral = null;
    target.carScoreList = null;
    target.llHead = null;
    target.mSwipeRefreshLayout = null;
  }
}
