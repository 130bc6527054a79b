/*
 * Connects the certificate tab's layout to a DriverInfoOtherFragment. The constructor looks up
 * eight views by id, stores them in the fragment's fields and attaches listeners to four of them;
 * unbind clears those fields and listeners again. Taps on the certificate image, both validity
 * dates and the save button go to onViewClicked, and a long press on the certificate image goes to
 * onViewLongClicked. The four clickable views are also kept here, so unbind can detach listeners
 * after the fragment's fields are already null.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class DriverInfoOtherFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, so calling unbind again throws "Bindings already cleared." instead
   * of acting twice.
   */
  public DriverInfoOtherFragment target;

  public View viewOccupationalRequirements;

  public View viewValidityStart;

  public View viewValidityEnd;

  public View viewSave;

  public DriverInfoOtherFragment_ViewBinding(final DriverInfoOtherFragment target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, or the view is not an ImageView, binding throws an exception
    // quoting this description, so every id bound here must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.driverInfo_occupationalRequirements, "field 'driverInfoOccupationalRequirements', method 'onViewClicked', and method 'onViewLongClicked'");
    target.driverInfoOccupationalRequirements = Utils.castView(view, R.id.driverInfo_occupationalRequirements, "field 'driverInfoOccupationalRequirements'", ImageView.class);
    viewOccupationalRequirements = view;
    // The debouncing listener drops repeat taps that arrive before its main-thread reset, so a
    // quick double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // onViewLongClicked always returns true, so a long press is consumed and does not also fire
    // the click handler.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    // Text inputs get no listeners; their contents are read only when save is tapped.
    target.driverInfoLicenceIssuingAuthority = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_licenceIssuingAuthority, "field 'driverInfoLicenceIssuingAuthority'"), R.id.driverInfo_licenceIssuingAuthority, "field 'driverInfoLicenceIssuingAuthority'", EditText.class);
    view = Utils.findRequiredView(source, R.id.driverInfo_other_validityStart, "field 'driverInfoOtherValidityStart' and method 'onViewClicked'");
    target.driverInfoOtherValidityStart = Utils.castView(view, R.id.driverInfo_other_validityStart, "field 'driverInfoOtherValidityStart'", TextView.class);
    viewValidityStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverInfo_other_validityEnd, "field 'driverInfoOtherValidityEnd' and method 'onViewClicked'");
    target.driverInfoOtherValidityEnd = Utils.castView(view, R.id.driverInfo_other_validityEnd, "field 'driverInfoOtherValidityEnd'", TextView.class);
    viewValidityEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.driverInfoQuasiDrivingType = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_quasiDrivingType, "field 'driverInfoQuasiDrivingType'"), R.id.driverInfo_quasiDrivingType, "field 'driverInfoQuasiDrivingType'", EditText.class);
    target.driverInfo_qualificationCertNumber = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_qualificationCertNumber, "field 'driverInfo_qualificationCertNumber'"), R.id.driverInfo_qualificationCertNumber, "field 'driverInfo_qualificationCertNumber'", EditText.class);
    target.driverInfo_qualificationType = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_qualificationType, "field 'driverInfo_qualificationType'"), R.id.driverInfo_qualificationType, "field 'driverInfo_qualificationType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.driverInfo_save, "field 'driverInfoSave' and method 'onViewClicked'");
    target.driverInfoSave = Utils.castView(view, R.id.driverInfo_save, "field 'driverInfoSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DriverInfoOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverInfoOccupationalRequirements = null;
    target.driverInfoLicenceIssuingAuthority = null;
    target.driverInfoOtherValidityStart = null;
    target.driverInfoOtherValidityEnd = null;
    target.driverInfoQuasiDrivingType = null;
    target.driverInfo_qualificationCertNumber = null;
    target.driverInfo_qualificationType = null;
    target.driverInfoSave = null;

    // The certificate image is the only view with a long-click listener, so it loses both
    // listeners here while the other three lose only their click listener.
    viewOccupationalRequirements.setOnClickListener(null);
    viewOccupationalRequirements.setOnLongClickListener(null);
    viewOccupationalRequirements = null;
    viewValidityStart.setOnClickListener(null);
    viewValidityStart = null;
    viewValidityEnd.setOnClickListener(null);
    viewValidityEnd = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
