/*
 * Links the views of RechargeHistoryActivity's layout to its public fields and clears them again.
 * The constructor finds each id in the source view and casts the view to the field's type; unbind
 * nulls those fields and releases the activity.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class RechargeHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that it can null the activity's fields.
   */
  public RechargeHistoryActivity target;

  public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // has another type. In either error the quoted description names the field.
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back,
        "field 'back'", ImageView.class);
    target.pickerLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.date_picker_layout, "field 'pickerLayout'"),
        R.id.date_picker_layout, "field 'pickerLayout'", LinearLayout.class);
    target.startTv = Utils.castView(Utils.findRequiredView(source, R.id.start_date, "field 'startTv'"),
        R.id.start_date, "field 'startTv'", TextView.class);
    target.endTv = Utils.castView(Utils.findRequiredView(source, R.id.end_date, "field 'endTv'"),
        R.id.end_date, "field 'endTv'", TextView.class);
    target.refreshLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.rv_layout, "field 'refreshLayout'"), R.id.rv_layout,
        "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv,
        "field 'rv'", RecyclerView.class);
    target.balanceTv = Utils.castView(
        Utils.findRequiredView(source, R.id.total_balance, "field 'balanceTv'"), R.id.total_balance,
        "field 'balanceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeHistoryActivity target = this.target;
    // Bindings can be cleared only once: target is nulled next, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pickerLayout = null;
    target.startTv = null;
    target.endTv = null;
    target.refreshLayout = null;
    target.rv = null;
    target.balanceTv = null;
  }
}
