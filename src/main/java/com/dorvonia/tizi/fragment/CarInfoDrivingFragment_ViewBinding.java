/*
 * Connects a CarInfoDrivingFragment to its inflated layout. The constructor looks up ten views by
 * id and stores nine of them, one image and eight text inputs, in the fragment's fields. It sends
 * clicks on the image and the next button to the fragment's onViewClicked, and long presses on the
 * image to onViewLongClicked. The two clickable views are also kept here, so that unbind can
 * detach their listeners after it clears the fragment's fields.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class CarInfoDrivingFragment_ViewBinding implements Unbinder {
  public CarInfoDrivingFragment target;

  public View viewBusinessCertificate;

  public View viewDrivingNext;

  public CarInfoDrivingFragment_ViewBinding(final CarInfoDrivingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks this id and quotes the description string in the
    // error, so a layout without the view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.id_businessCertificate, "field 'id_businessCertificate', method 'onViewClicked', and method 'onViewLongClicked'");
    target.id_businessCertificate = Utils.castView(view, R.id.id_businessCertificate, "field 'id_businessCertificate'", ImageView.class);
    viewBusinessCertificate = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Passing through the fragment's return value lets it decide whether the long press is
        // consumed; true keeps the release from also firing a click.
        return target.onViewLongClicked(p0);
      }
    });
    target.approvedPassengerCapacity = Utils.castView(Utils.findRequiredView(source, R.id.approvedPassengerCapacity, "field 'approvedPassengerCapacity'"), R.id.approvedPassengerCapacity, "field 'approvedPassengerCapacity'", EditText.class);
    target.approvedLoad = Utils.castView(Utils.findRequiredView(source, R.id.approvedLoad, "field 'approvedLoad'"), R.id.approvedLoad, "field 'approvedLoad'", EditText.class);
    target.fileNumber = Utils.castView(Utils.findRequiredView(source, R.id.fileNumber, "field 'fileNumber'"), R.id.fileNumber, "field 'fileNumber'", EditText.class);
    target.grossMass = Utils.castView(Utils.findRequiredView(source, R.id.grossMass, "field 'grossMass'"), R.id.grossMass, "field 'grossMass'", EditText.class);
    target.drivingInspectionRecord = Utils.castView(Utils.findRequiredView(source, R.id.drivingInspectionRecord, "field 'drivingInspectionRecord'"), R.id.drivingInspectionRecord, "field 'drivingInspectionRecord'", EditText.class);
    target.overallDimension = Utils.castView(Utils.findRequiredView(source, R.id.overallDimension, "field 'overallDimension'"), R.id.overallDimension, "field 'overallDimension'", EditText.class);
    target.tractionMass = Utils.castView(Utils.findRequiredView(source, R.id.tractionMass, "field 'tractionMass'"), R.id.tractionMass, "field 'tractionMass'", EditText.class);
    target.unladenMass = Utils.castView(Utils.findRequiredView(source, R.id.unladenMass, "field 'unladenMass'"), R.id.unladenMass, "field 'unladenMass'", EditText.class);
    // The next button has no field on the fragment; it is held in viewDrivingNext only so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.carInfo_driving_next, "method 'onViewClicked'");
    viewDrivingNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoDrivingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.id_businessCertificate = null;
    target.approvedPassengerCapacity = null;
    target.approvedLoad = null;
    target.fileNumber = null;
    target.grossMass = null;
    target.drivingInspectionRecord = null;
    target.overallDimension = null;
    target.tractionMass = null;
    target.unladenMass = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    viewBusinessCertificate.setOnClickListener(null);
    viewBusinessCertificate.setOnLongClickListener(null);
    viewBusinessCertificate = null;
    viewDrivingNext.setOnClickListener(null);
    viewDrivingNext = null;
  }
}
