/*
 * Finds the title, action text, list, header layout and refresh layout in the source view, casts
 * each to its field's type and stores it in MySteelAppointmentActivity. No click handlers are
 * attached, so unbind only has to clear these five fields.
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

public class MySteelAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  public MySteelAppointmentActivity target;

  public MySteelAppointmentActivity_ViewBinding(MySteelAppointmentActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or a view of another type, fails with an exception here
    // rather than leaving a null field.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.steelAppointmentList = Utils.castView(Utils.findRequiredView(source, R.id.steel_appointment_list, "field 'steelAppointmentList'"), R.id.steel_appointment_list, "field 'steelAppointmentList'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.titleAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'titleAction'"), R.id.action, "field 'titleAction'", TextView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySteelAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.steelAppointmentList = null;
    target.llHead = null;
    target.titleAction = null;
    target.mSwipeRefreshLayout = null;
  }
}
