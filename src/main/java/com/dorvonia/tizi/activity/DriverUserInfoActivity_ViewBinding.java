/*
 * Binds ten child views of a DriverUserInfoActivity layout into fields of the activity and later
 * releases them. The constructor looks up each view by resource id in source, casts it to TextView
 * or ImageView and assigns the matching field. unbind clears the same ten fields and can run only
 * once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class DriverUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  public DriverUserInfoActivity target;

  public DriverUserInfoActivity_ViewBinding(DriverUserInfoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws if the id is absent from source, and castView throws
    // if the view is not of the given class. The quoted field name appears in that error, and
    // fields after the failing one stay unassigned.
    target.userName = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'userName'"), R.id.username, "field 'userName'", TextView.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.idCard = Utils.castView(Utils.findRequiredView(source, R.id.id_card, "field 'idCard'"), R.id.id_card, "field 'idCard'", TextView.class);
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", TextView.class);
    target.idcardFront = Utils.castView(Utils.findRequiredView(source, R.id.idcard_front, "field 'idcardFront'"), R.id.idcard_front, "field 'idcardFront'", ImageView.class);
    target.idcardBack = Utils.castView(Utils.findRequiredView(source, R.id.idcard_back, "field 'idcardBack'"), R.id.idcard_back, "field 'idcardBack'", ImageView.class);
    target.driverLicenseFront = Utils.castView(Utils.findRequiredView(source, R.id.driver_license_front, "field 'driverLicenseFront'"), R.id.driver_license_front, "field 'driverLicenseFront'", ImageView.class);
    target.driverLicenseReverse = Utils.castView(Utils.findRequiredView(source, R.id.driver_license_reverse, "field 'driverLicenseReverse'"), R.id.driver_license_reverse, "field 'driverLicenseReverse'", ImageView.class);
    target.qualificationPhoto = Utils.castView(Utils.findRequiredView(source, R.id.iv_qualification_certificate_photo, "field 'qualificationPhoto'"), R.id.iv_qualification_certificate_photo, "field 'qualificationPhoto'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverUserInfoActivity target = this.target;
    // A second call to unbind reaches this check with a null target and fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.phoneNumber = null;
    target.idCard = null;
    target.plateNumber = null;
    target.idcardFront = null;
    target.idcardBack = null;
    target.driverLicenseFront = null;
    target.driverLicenseReverse = null;
    target.qualificationPhoto = null;
    target.tvTitle = null;
  }
}
