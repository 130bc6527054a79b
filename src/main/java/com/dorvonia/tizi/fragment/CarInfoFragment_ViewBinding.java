/*
 * Connects a CarInfoFragment to its inflated layout, matching the @BindView, @OnClick and
 * @OnLongClick annotations on that fragment. The constructor looks up twelve views and stores
 * eleven of them in the fragment's fields. It sends clicks on the image, both date fields and the
 * next button to onViewClicked, and a long press on the image to onViewLongClicked. The four
 * clickable views are kept here so that unbind can remove their listeners after it clears the
 * fragment's fields; unbind may run only once.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class CarInfoFragment_ViewBinding implements Unbinder {
  public CarInfoFragment target;

  public View viewImage;

  public View viewRegistrationDate;

  public View viewOpeningDate;

  public View viewNext;

  public CarInfoFragment_ViewBinding(final CarInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description lists all three bindings that need this view, so a layout missing
    // carInfo_image reports them together in one error.
    view = Utils.findRequiredView(source, R.id.carInfo_image, "field 'image', method 'onViewClicked', and method 'onViewLongClicked'");
    target.image = Utils.castView(view, R.id.carInfo_image, "field 'image'", ImageView.class);
    viewImage = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap on the image opens one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // CarInfoFragment.onViewLongClicked always returns true, so a long press on the image
        // opens PhotoActivity without also firing a click.
        return target.onViewLongClicked(p0);
      }
    });
    target.carInfo_licenseNumber = Utils.castView(Utils.findRequiredView(source, R.id.carInfo_licenseNumber, "field 'carInfo_licenseNumber'"), R.id.carInfo_licenseNumber, "field 'carInfo_licenseNumber'", EditText.class);
    target.carInfo_vehicleType = Utils.castView(Utils.findRequiredView(source, R.id.carInfo_vehicleType, "field 'carInfo_vehicleType'"), R.id.carInfo_vehicleType, "field 'carInfo_vehicleType'", EditText.class);
    target.carInfo_owner = Utils.castView(Utils.findRequiredView(source, R.id.carInfo_owner, "field 'carInfo_owner'"), R.id.carInfo_owner, "field 'carInfo_owner'", EditText.class);
    target.carInfo_UsingProperties = Utils.castView(Utils.findRequiredView(source, R.id.carInfo_UsingProperties, "field 'carInfo_UsingProperties'"), R.id.carInfo_UsingProperties, "field 'carInfo_UsingProperties'", EditText.class);
    target.carInfo_brandModel = Utils.castView(Utils.findRequiredView(source, R.id.carInfo_brandModel, "field 'carInfo_brandModel'"), R.id.carInfo_brandModel, "field 'carInfo_brandModel'", EditText.class);
    target.carInfo_identification = Utils.castView(Utils.findRequiredView(source, R.id.carInfo_identification, "field 'carInfo_identification'"), R.id.carInfo_identification, "field 'carInfo_identification'", EditText.class);
    target.carInfo_engineNumber = Utils.castView(Utils.findRequiredView(source, R.id.carInfo_engineNumber, "field 'carInfo_engineNumber'"), R.id.carInfo_engineNumber, "field 'carInfo_engineNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.carInfo_registrationDate, "field 'carInfo_registrationDate' and method 'onViewClicked'");
    // The date fields are TextViews, filled by the pickers that onViewClicked shows rather than by
    // typing.
    target.carInfo_registrationDate = Utils.castView(view, R.id.carInfo_registrationDate, "field 'carInfo_registrationDate'", TextView.class);
    viewRegistrationDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carInfo_openingDate, "field 'carInfo_openingDate' and method 'onViewClicked'");
    target.carInfo_openingDate = Utils.castView(view, R.id.carInfo_openingDate, "field 'carInfo_openingDate'", TextView.class);
    viewOpeningDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carInfo_address = Utils.castView(Utils.findRequiredView(source, R.id.carInfo_address, "field 'carInfo_address'"), R.id.carInfo_address, "field 'carInfo_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.carInfo_next, "method 'onViewClicked'");
    // No fragment field holds the next button; it is kept here only for unbind.
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target straight after the check makes a second unbind throw instead of touching
    // cleared fields.
    this.target = null;

    target.image = null;
    target.carInfo_licenseNumber = null;
    target.carInfo_vehicleType = null;
    target.carInfo_owner = null;
    target.carInfo_UsingProperties = null;
    target.carInfo_brandModel = null;
    target.carInfo_identification = null;
    target.carInfo_engineNumber = null;
    target.carInfo_registrationDate = null;
    target.carInfo_openingDate = null;
    target.carInfo_address = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding on to
    // the fragment.
    viewImage.setOnClickListener(null);
    viewImage.setOnLongClickListener(null);
    viewImage = null;
    viewRegistrationDate.setOnClickListener(null);
    viewRegistrationDate = null;
    viewOpeningDate.setOnClickListener(null);
    viewOpeningDate = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
