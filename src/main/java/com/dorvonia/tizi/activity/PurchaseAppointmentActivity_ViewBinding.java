/*
 * Connects PurchaseAppointmentActivity's five @BindView fields to views in a layout and later
 * clears them. The constructor looks up each id in the source view, casts it to the field's type
 * and assigns it to the target. unbind forgets the target and nulls the same fields, and it throws
 * if it is called a second time.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class PurchaseAppointmentActivity_ViewBinding implements Unbinder {
  public PurchaseAppointmentActivity target;

  public PurchaseAppointmentActivity_ViewBinding(PurchaseAppointmentActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and the quoted field description appears in
    // that error; castView fails if the view is not of the expected class.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.purchaseAppointmentList = Utils.castView(Utils.findRequiredView(source, R.id.purchase_appointment_list, "field 'purchaseAppointmentList'"), R.id.purchase_appointment_list, "field 'purchaseAppointmentList'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.titleAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'titleAction'"), R.id.action, "field 'titleAction'", TextView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseAppointmentActivity target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind call takes the
    // exception path.
    this.target = null;

    target.tvTitle = null;
    target.purchaseAppointmentList = null;
    target.llHead = null;
    target.titleAction = null;
    target.mSwipeRefreshLayout = null;
  }
}
