/*
 * Connects PurchaseAppointInfoActivity's public view fields to views found under a given root, and
 * releases them again. The constructor looks up each id with findRequiredView, which throws with
 * the quoted field description in its message when the layout lacks that view, then casts it to
 * the field's widget type. unbind sets every bound field and the stored target to null, so the
 * views are no longer held by the activity once bindings are cleared.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class PurchaseAppointInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  public PurchaseAppointInfoActivity target;

  public PurchaseAppointInfoActivity_ViewBinding(PurchaseAppointInfoActivity target, View source) {
    this.target = target;

    // The id and field description are repeated for castView so that a view of the wrong type
    // produces an error naming both.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.titleAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'titleAction'"), R.id.action, "field 'titleAction'", TextView.class);
    target.tvCarNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'"), R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.unLoadingTimePeriod = Utils.castView(Utils.findRequiredView(source, R.id.unloading_time_period, "field 'unLoadingTimePeriod'"), R.id.unloading_time_period, "field 'unLoadingTimePeriod'", TextView.class);
    target.timePeriodDesc = Utils.castView(Utils.findRequiredView(source, R.id.time_period_desc, "field 'timePeriodDesc'"), R.id.time_period_desc, "field 'timePeriodDesc'", TextView.class);
    target.unLoadingWareHouse = Utils.castView(Utils.findRequiredView(source, R.id.unloading_warehouse, "field 'unLoadingWareHouse'"), R.id.unloading_warehouse, "field 'unLoadingWareHouse'", TextView.class);
    target.unLoadingQueue = Utils.castView(Utils.findRequiredView(source, R.id.unloading_queue, "field 'unLoadingQueue'"), R.id.unloading_queue, "field 'unLoadingQueue'", TextView.class);
    target.tvAppointCreateTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_appoint_create_time, "field 'tvAppointCreateTime'"), R.id.tv_appoint_create_time, "field 'tvAppointCreateTime'", TextView.class);
    target.tvZsTx = Utils.castView(Utils.findRequiredView(source, R.id.tv_zs_tx, "field 'tvZsTx'"), R.id.tv_zs_tx, "field 'tvZsTx'", TextView.class);
    target.btnAlert = Utils.castView(Utils.findRequiredView(source, R.id.btn_alert, "field 'btnAlert'"), R.id.btn_alert, "field 'btnAlert'", Button.class);
    target.btnLookLate = Utils.castView(Utils.findRequiredView(source, R.id.tv_look_late, "field 'btnLookLate'"), R.id.tv_look_late, "field 'btnLookLate'", TextView.class);
    target.btnYs = Utils.castView(Utils.findRequiredView(source, R.id.btn_ys, "field 'btnYs'"), R.id.btn_ys, "field 'btnYs'", Button.class);
  }

  @Override
  public void unbind() {
    PurchaseAppointInfoActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.tvTitle = null;
    target.llHead = null;
    target.titleAction = null;
    target.tvCarNumber = null;
    target.unLoadingTimePeriod = null;
    target.timePeriodDesc = null;
    target.unLoadingWareHouse = null;
    target.unLoadingQueue = null;
    target.tvAppointCreateTime = null;
    target.tvZsTx = null;
    target.btnAlert = null;
    target.btnLookLate = null;
    target.btnYs = null;
  }
}
