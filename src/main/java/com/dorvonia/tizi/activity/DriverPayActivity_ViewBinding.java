/*
 * Connects a DriverPayActivity to its layout. The constructor finds six required views under the
 * source view, including the radio group, both radio buttons and the fragment container, and casts
 * each into the matching activity field. No click listeners are set, so unbind only has to clear
 * the fields, and it throws if it is called a second time.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class DriverPayActivity_ViewBinding implements Unbinder {
  public DriverPayActivity target;

  public DriverPayActivity_ViewBinding(DriverPayActivity target, View source) {
    this.target = target;

    // Each view is looked up by id and checked against its type, so a missing id or a mismatched
    // widget fails here, before initView uses the field.
    target.mRadioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'"),
            R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.radioBtn = Utils.castView(Utils.findRequiredView(source, R.id.radioButton, "field 'radioBtn'"),
            R.id.radioButton, "field 'radioBtn'", RadioButton.class);
    target.radioBtn1 = Utils.castView(Utils.findRequiredView(source, R.id.radioButton2, "field 'radioBtn1'"),
            R.id.radioButton2, "field 'radioBtn1'", RadioButton.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title,
            "field 'title'", TextView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.fragment_container, "field 'container'"),
            R.id.fragment_container, "field 'container'", FrameLayout.class);
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back,
            "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverPayActivity target = this.target;
    // Because the target is cleared, a second unbind throws rather than running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.radioBtn = null;
    target.radioBtn1 = null;
    target.title = null;
    target.container = null;
    target.back = null;
  }
}
