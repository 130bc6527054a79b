/*
 * Connects a LineUpEditInformationActivity to its layout. The constructor looks up each required
 * view under the given root, casts it to the declared widget type and stores it in the activity's
 * fields. It also attaches click handlers to three views, and all of them forward to the
 * activity's onViewClicked(View). Those three views are also kept in this object's own fields, so
 * unbind can detach their listeners after the activity's references are cleared. unbind may run
 * once; a second call finds target null and throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

import butterknife.internal.Utils;

/**
 * Holds the activity only between construction and unbind, and a null target is what marks the
 * bindings as released.
 */
public class LineUpEditInformationActivity_ViewBinding implements Unbinder {
  public LineUpEditInformationActivity target;

  /**
   * Kept apart from target.addGoods so the listener can still be removed in unbind;
   * add_carrier_direction has no activity field, so addCarrierDirectionView is the only reference
   * to that view.
   */
  public View addGoodsView;
  public View saveView;
  public View addCarrierDirectionView;

  public LineUpEditInformationActivity_ViewBinding(LineUpEditInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // from source, and castView throws when the view is of another class, so a layout mismatch
    // fails here at bind time.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"),
        R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.businessData = Utils.castView(Utils.findRequiredView(source, R.id.business_data, "field 'businessData'"),
        R.id.business_data, "field 'businessData'", TextView.class);
    target.carrierUnit = Utils.castView(Utils.findRequiredView(source, R.id.carrier_unit, "field 'carrierUnit'"),
        R.id.carrier_unit, "field 'carrierUnit'", NiceSpinner.class);
    target.transportMode = Utils.castView(Utils.findRequiredView(source, R.id.transport_mode, "field 'transportMode'"),
        R.id.transport_mode, "field 'transportMode'", NiceSpinner.class);
    target.vehicleClassFirst = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_class_1, "field 'vehicleClassFirst'"),
        R.id.vehicle_class_1, "field 'vehicleClassFirst'", NiceSpinner.class);
    target.vehicleClassSecond = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_class_2, "field 'vehicleClassSecond'"),
        R.id.vehicle_class_2, "field 'vehicleClassSecond'", NiceSpinner.class);
    target.loadareaFirst = Utils.castView(Utils.findRequiredView(source, R.id.loadarea_first, "field 'loadareaFirst'"),
        R.id.loadarea_first, "field 'loadareaFirst'", EditText.class);
    target.loadareaSecond = Utils.castView(Utils.findRequiredView(source, R.id.loadarea_second, "field 'loadareaSecond'"),
        R.id.loadarea_second, "field 'loadareaSecond'", EditText.class);
    target.acceptanceGoods = Utils.castView(Utils.findRequiredView(source, R.id.acceptance_goods, "field 'acceptanceGoods'"),
        R.id.acceptance_goods, "field 'acceptanceGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_goods, "field 'addGoods' and method 'onViewClicked'");
    target.addGoods = Utils.castView(view, R.id.add_goods, "field 'addGoods'", TextView.class);
    addGoodsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a fast double tap on add or save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so onViewClicked can branch on its id, since all three clickable
        // views share this one method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCarry = Utils.castView(Utils.findRequiredView(source, R.id.rv_carry, "field 'rvCarry'"),
        R.id.rv_carry, "field 'rvCarry'", RecyclerView.class);
    target.rgCcck = Utils.castView(Utils.findRequiredView(source, R.id.rg_ccck, "field 'rgCcck'"),
        R.id.rg_ccck, "field 'rgCcck'", RadioGroup.class);
      target.rbCcckY = Utils.castView(Utils.findRequiredView(source, R.id.rb_ccck_y, "field 'rbCcckY'"),
          R.id.rb_ccck_y, "field 'rbCcckY'", RadioButton.class);
      target.rbCcckN = Utils.castView(Utils.findRequiredView(source, R.id.rb_ccck_n, "field 'rbCcckN'"),
          R.id.rb_ccck_n, "field 'rbCcckN'", RadioButton.class);
    // Only a click handler is bound here, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.add_carrier_direction, "method 'onViewClicked'");
    addCarrierDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LineUpEditInformationActivity target = this.target;
    // The first unbind clears target, so repeating it throws IllegalStateException before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view tree be released even if the activity
    // object outlives it; code reading these fields after unbind gets null.
    target.tvTitle = null;
      target.llHead = null;
    target.businessData = null;
    target.carrierUnit = null;
    target.transportMode = null;
    target.vehicleClassFirst = null;
    target.vehicleClassSecond = null;
    target.loadareaFirst = null;
    target.loadareaSecond = null;
    target.acceptanceGoods = null;
    target.addGoods = null;
    target.save = null;
    target.rvCarry = null;
    target.rgCcck = null;
    target.rbCcckY = null;
    target.rbCcckN = null;

    // Listeners are detached through the stored views because the activity's fields are already
    // null. Removing them drops the anonymous listeners' hold on target.
    addGoodsView.setOnClickListener(null);
    addGoodsView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    addCarrierDirectionView.setOnClickListener(null);
    addCarrierDirectionView = null;
  }
}
