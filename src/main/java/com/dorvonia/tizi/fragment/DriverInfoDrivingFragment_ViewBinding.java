/*
 * Wires DriverInfoDrivingFragment to its inflated layout. The constructor looks up each view by id
 * and casts it into the fragment's matching field. It attaches listeners that send taps to
 * onViewClicked and long presses on the two card images to onViewLongClicked. Views that got
 * listeners are kept in fields so unbind can detach exactly those. unbind nulls every bound
 * fragment field and works once; a second call throws.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class DriverInfoDrivingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public DriverInfoDrivingFragment target;

  /**
   * Kept only so unbind can remove the click and long-click listeners set on it.
   */
  public View frontView;

  public View backView;

  public View startTimeView;

  public View endTimeView;

  public View nextView;

  public DriverInfoDrivingFragment_ViewBinding(final DriverInfoDrivingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has the wrong type; the description string names the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.driverInfo_driving_front, "field 'driverInfoDrivingFront', method 'onViewClicked', and method 'onViewLongClicked'");
    target.driverInfoDrivingFront = Utils.castView(view, R.id.driverInfo_driving_front, "field 'driverInfoDrivingFront'", ImageView.class);
    frontView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The result of onViewLongClicked is returned unchanged, so true consumes the press and false
    // lets it continue.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverInfo_driving_back, "field 'driverInfoDrivingBack', method 'onViewClicked', and method 'onViewLongClicked'");
    target.driverInfoDrivingBack = Utils.castView(view, R.id.driverInfo_driving_back, "field 'driverInfoDrivingBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    // Views without handlers are only looked up and cast; no listener is set and no view is kept
    // for them.
    target.driverInfoUsername = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_username, "field 'driverInfoUsername'"), R.id.driverInfo_username, "field 'driverInfoUsername'", EditText.class);
    target.driverInfoUserSex = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_userSex, "field 'driverInfoUserSex'"), R.id.driverInfo_userSex, "field 'driverInfoUserSex'", TextView.class);
    target.driverInfoIdCard = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_id_card, "field 'driverInfoIdCard'"), R.id.driverInfo_id_card, "field 'driverInfoIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.driverInfo_startTime, "field 'driverInfoStartTime' and method 'onViewClicked'");
    target.driverInfoStartTime = Utils.castView(view, R.id.driverInfo_startTime, "field 'driverInfoStartTime'", TextView.class);
    startTimeView = view;
    // The two date fields forward taps to onViewClicked, which opens the matching picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverInfo_endTime, "field 'driverInfoEndTime' and method 'onViewClicked'");
    target.driverInfoEndTime = Utils.castView(view, R.id.driverInfo_endTime, "field 'driverInfoEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.driverInfoUserBirthday = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_userBirthday, "field 'driverInfoUserBirthday'"), R.id.driverInfo_userBirthday, "field 'driverInfoUserBirthday'", EditText.class);
    target.driverInfoAddress = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_address, "field 'driverInfoAddress'"), R.id.driverInfo_address, "field 'driverInfoAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.driverPlateNumber = Utils.castView(Utils.findRequiredView(source, R.id.driver_plateNumber, "field 'driverPlateNumber'"), R.id.driver_plateNumber, "field 'driverPlateNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    DriverInfoDrivingFragment target = this.target;
    // A second unbind fails at once instead of running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code that touches them after
    // onDestroyView throws a NullPointerException.
    target.driverInfoDrivingFront = null;
    target.driverInfoDrivingBack = null;
    target.driverInfoUsername = null;
    target.driverInfoUserSex = null;
    target.driverInfoIdCard = null;
    target.driverInfoStartTime = null;
    target.driverInfoEndTime = null;
    target.driverInfoUserBirthday = null;
    target.driverInfoAddress = null;
    target.next = null;
    target.driverPlateNumber = null;

    // Listeners are removed before the saved views are dropped, which cuts each view's reference
    // back to the fragment.
    frontView.setOnClickListener(null);
    frontView.setOnLongClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView.setOnLongClickListener(null);
    backView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
