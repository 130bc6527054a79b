/*
 * Connects RechargeActivity's public form fields, spinners, layouts and pay button to views found
 * under a given root, and releases them again. Each lookup uses findRequiredView, so a layout
 * without one of these ids fails at bind time with the quoted field name in the message, and
 * castView checks the widget type. unbind nulls the stored target and all thirteen fields, and a
 * second call throws IllegalStateException.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on this.
   */
  public RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.history = Utils.castView(Utils.findRequiredView(source, R.id.history, "field 'history'"), R.id.history, "field 'history'", TextView.class);
    // pay_amount must be an EditText, since RechargeActivity sets an input filter on it.
    target.payAmount = Utils.castView(Utils.findRequiredView(source, R.id.pay_amount, "field 'payAmount'"), R.id.pay_amount, "field 'payAmount'", EditText.class);
    target.driverName = Utils.castView(Utils.findRequiredView(source, R.id.driver_name, "field 'driverName'"), R.id.driver_name, "field 'driverName'", EditText.class);
    target.driverPhone = Utils.castView(Utils.findRequiredView(source, R.id.driver_phone, "field 'driverPhone'"), R.id.driver_phone, "field 'driverPhone'", EditText.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", EditText.class);
    target.idNum = Utils.castView(Utils.findRequiredView(source, R.id.id_num, "field 'idNum'"), R.id.id_num, "field 'idNum'", EditText.class);
    target.phone = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'", EditText.class);
    target.cardType = Utils.castView(Utils.findRequiredView(source, R.id.card_type, "field 'cardType'"), R.id.card_type, "field 'cardType'", Spinner.class);
    target.chargeType = Utils.castView(Utils.findRequiredView(source, R.id.charge_type, "field 'chargeType'"), R.id.charge_type, "field 'chargeType'", Spinner.class);
    target.remark = Utils.castView(Utils.findRequiredView(source, R.id.remark, "field 'remark'"), R.id.remark, "field 'remark'", EditText.class);
    target.driverNameLayout = Utils.castView(Utils.findRequiredView(source, R.id.driver_name_layout, "field 'driverNameLayout'"), R.id.driver_name_layout, "field 'driverNameLayout'", LinearLayout.class);
    target.driverPhoneLayout = Utils.castView(Utils.findRequiredView(source, R.id.driver_phone_layout, "field 'driverPhoneLayout'"), R.id.driver_phone_layout, "field 'driverPhoneLayout'", LinearLayout.class);
    // The pay_btn view is bound to the field named pay, so the id and field name differ here.
    target.pay = Utils.castView(Utils.findRequiredView(source, R.id.pay_btn, "field 'pay'"), R.id.pay_btn, "field 'pay'", Button.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that later unbind calls hit the guard above.
    this.target = null;

    target.history = null;
    target.payAmount = null;
    target.driverName = null;
    target.driverPhone = null;
    target.name = null;
    target.idNum = null;
    target.phone = null;
    target.cardType = null;
    target.chargeType = null;
    target.remark = null;
    target.driverNameLayout = null;
    target.driverPhoneLayout = null;
    target.pay = null;
  }
}
