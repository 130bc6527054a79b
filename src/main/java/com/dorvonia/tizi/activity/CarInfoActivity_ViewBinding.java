/*
 * Connects a CarInfoActivity to its layout. The constructor looks up fifteen required views by id,
 * casts each to the type of the matching field and assigns it, and unbind sets those same fields
 * back to null. No click listeners are attached here; the save button is bound as a plain field,
 * so unbind has only references to clear. Binding throws if any id is absent or of the wrong type,
 * naming the field in the message. unbind throws on a second call because the first clears target.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

public class CarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  public CarInfoActivity target;

  public CarInfoActivity_ViewBinding(CarInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", TextView.class);
    target.carLength = Utils.castView(Utils.findRequiredView(source, R.id.car_length, "field 'carLength'"), R.id.car_length, "field 'carLength'", TextView.class);
    target.carWide = Utils.castView(Utils.findRequiredView(source, R.id.car_wide, "field 'carWide'"), R.id.car_wide, "field 'carWide'", TextView.class);
    target.carLoad = Utils.castView(Utils.findRequiredView(source, R.id.car_load, "field 'carLoad'"), R.id.car_load, "field 'carLoad'", TextView.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.vin = Utils.castView(Utils.findRequiredView(source, R.id.vin, "field 'vin'"), R.id.vin, "field 'vin'", TextView.class);
    target.registerDate = Utils.castView(Utils.findRequiredView(source, R.id.register_date, "field 'registerDate'"), R.id.register_date, "field 'registerDate'", TextView.class);
    // carrierUnit and the last four fields bound below are NiceSpinners, so their layout views
    // must be of that type or castView throws.
    target.carrierUnit = Utils.castView(Utils.findRequiredView(source, R.id.carrier_unit, "field 'carrierUnit'"), R.id.carrier_unit, "field 'carrierUnit'", NiceSpinner.class);
    // The field loadArea maps to the id loadarea, all lowercase, unlike the underscored ids around
    // it.
    target.loadArea = Utils.castView(Utils.findRequiredView(source, R.id.loadarea, "field 'loadArea'"), R.id.loadarea, "field 'loadArea'", TextView.class);
    target.save = Utils.castView(Utils.findRequiredView(source, R.id.save, "field 'save'"), R.id.save, "field 'save'", Button.class);
    target.unloadingWay = Utils.castView(Utils.findRequiredView(source, R.id.unloading_way, "field 'unloadingWay'"), R.id.unloading_way, "field 'unloadingWay'", NiceSpinner.class);
    target.businessData = Utils.castView(Utils.findRequiredView(source, R.id.business_data, "field 'businessData'"), R.id.business_data, "field 'businessData'", NiceSpinner.class);
    target.vehicleClassFirst = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_class_1, "field 'vehicleClassFirst'"), R.id.vehicle_class_1, "field 'vehicleClassFirst'", NiceSpinner.class);
    target.vehicleClassSecond = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_class_2, "field 'vehicleClassSecond'"), R.id.vehicle_class_2, "field 'vehicleClassSecond'", NiceSpinner.class);
  }

  @Override
  public void unbind() {
    CarInfoActivity target = this.target;
    // The first unbind clears target, so this rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.plateNumber = null;
    target.carLength = null;
    target.carWide = null;
    target.carLoad = null;
    target.address = null;
    target.vin = null;
    target.registerDate = null;
    target.carrierUnit = null;
    target.loadArea = null;
    target.save = null;
    target.unloadingWay = null;
    target.businessData = null;
    target.vehicleClassFirst = null;
    target.vehicleClassSecond = null;
  }
}
