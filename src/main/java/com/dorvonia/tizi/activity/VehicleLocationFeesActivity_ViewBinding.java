/*
 * Binds VehicleLocationFeesActivity's ten view fields from the layout and clears them on unbind.
 * No click listeners are set here, so unbind only nulls fields.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

public class VehicleLocationFeesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A second unbind sees null and throws.
   */
  public VehicleLocationFeesActivity target;

  public VehicleLocationFeesActivity_ViewBinding(VehicleLocationFeesActivity target, View source) {
    this.target = target;

    // Each line looks up the id in source and casts the view to the field's type. A missing id or
    // a wrong view class throws and stops binding at that line.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_plate_number, "field 'plateNumber'"), R.id.tv_plate_number, "field 'plateNumber'", TextView.class);
    target.ivJkf = Utils.castView(Utils.findRequiredView(source, R.id.iv_jkf, "field 'ivJkf'"), R.id.iv_jkf, "field 'ivJkf'", ImageView.class);
    target.czMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_cz_message, "field 'czMsg'"), R.id.tv_cz_message, "field 'czMsg'", TextView.class);
    target.tvMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvChangeTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime'"), R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvOpPerson = Utils.castView(Utils.findRequiredView(source, R.id.tv_op_person, "field 'tvOpPerson'"), R.id.tv_op_person, "field 'tvOpPerson'", TextView.class);
    target.rlContent = Utils.castView(Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // no_message_center is the view that showEmptyState fills in; rlContent above is the view it
    // hides.
    target.no_message_center = Utils.castView(Utils.findRequiredView(source, R.id.no_message_center, "field 'no_message_center'"), R.id.no_message_center, "field 'no_message_center'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleLocationFeesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call fails at the guard rather than running again.
    this.target = null;

    target.tvTitle = null;
    target.plateNumber = null;
    target.ivJkf = null;
    target.czMsg = null;
    target.tvMoney = null;
    target.tvChangeTime = null;
    target.tvEndTime = null;
    target.tvOpPerson = null;
    target.rlContent = null;
    target.no_message_center = null;
  }
}
