/*
 * Connects CarInfoOtherFragment's layout to the fragment's public view fields and routes their
 * clicks to the fragment. Clicks on the image, the two radio buttons and the save button go
 * through debouncing listeners to onViewClicked, and a long press on the image goes to
 * onViewLongClicked. The constructor keeps the four clickable views in fields so that unbind can
 * detach their listeners after clearing the fragment's fields; unbind may run only once per
 * binding.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

import butterknife.internal.Utils;

public class CarInfoOtherFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value marks the binding as already cleared.
   */
  public CarInfoOtherFragment target;

  public View imageView;

  public View affiliatedView;

  public View personalView;

  public View saveView;

  public CarInfoOtherFragment_ViewBinding(final CarInfoOtherFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and methods that need this view and is used in the
    // error raised when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.carInfo_other_image, "field 'image', method 'onViewClicked', and method 'onViewLongClicked'");
    target.image = Utils.castView(view, R.id.carInfo_other_image, "field 'image'",ImageView.class);
    imageView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment's return value is passed back, so a long press it consumes does not also count
    // as a click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    target.topManageNumber = Utils.castView(Utils.findRequiredView(source, R.id.topManageNumber, "field 'topManageNumber'"), R.id.topManageNumber, "field 'topManageNumber'",EditText.class);
    target.axleNumber = Utils.castView(Utils.findRequiredView(source, R.id.axleNumber, "field 'axleNumber'"), R.id.axleNumber, "field 'axleNumber'",NiceSpinner.class);
    target.plateColor = Utils.castView(Utils.findRequiredView(source, R.id.plateColor, "field 'plateColor'"), R.id.plateColor, "field 'plateColor'",NiceSpinner.class);
    target.issuingAuthority = Utils.castView(Utils.findRequiredView(source, R.id.issuingAuthority, "field 'issuingAuthority'"), R.id.issuingAuthority, "field 'issuingAuthority'",EditText.class);
    target.manageNumber = Utils.castView(Utils.findRequiredView(source, R.id.manageNumber, "field 'manageNumber'"), R.id.manageNumber, "field 'manageNumber'",EditText.class);
    // Stored as a plain View without a cast, because the fragment only changes its visibility.
    target.select_rdGroup = Utils.findRequiredView(source, R.id.select_rdGroup, "field 'select_rdGroup'");
    view = Utils.findRequiredView(source, R.id.rd_select_affiliated, "field 'rd_select_affiliated' and method 'onViewClicked'");
    target.rd_select_affiliated = Utils.castView(view, R.id.rd_select_affiliated, "field 'rd_select_affiliated'",RadioButton.class);
    affiliatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_select_personal, "field 'rd_select_personal' and method 'onViewClicked'");
    target.rd_select_personal = Utils.castView(view, R.id.rd_select_personal, "field 'rd_select_personal'",RadioButton.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button shares onViewClicked with the other views; the fragment tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.carInfo_save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.carInfo_save, "field 'save'",Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoOtherFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.topManageNumber = null;
    target.axleNumber = null;
    target.plateColor = null;
    target.issuingAuthority = null;
    target.manageNumber = null;
    target.select_rdGroup = null;
    target.rd_select_affiliated = null;
    target.rd_select_personal = null;
    target.save = null;

    // Clearing the listeners removes the views' references to the fragment, and the view fields
    // are then nulled.
    imageView.setOnClickListener(null);
    imageView.setOnLongClickListener(null);
    imageView = null;
    affiliatedView.setOnClickListener(null);
    affiliatedView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
