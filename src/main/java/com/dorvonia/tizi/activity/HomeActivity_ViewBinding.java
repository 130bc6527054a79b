/*
 * Finds the home screen's radio group, four tab buttons and message icon in the source view,
 * assigns them to the activity's fields, and sends clicks on the icon to the activity's onClick.
 * unbind later clears those fields and the listener again, so the binding can be undone only once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import butterknife.internal.Utils;

/**
 * Connects the driver home screen's tab group, tab buttons and message icon to the activity.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's own message field has
   * been nulled.
   */
  public View viewHomeMessage;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rdHome = Utils.findRequiredViewAsType(source, R.id.rd_home, "field 'rdHome'", RadioButton.class);
    target.rdNotice = Utils.findRequiredViewAsType(source, R.id.rd_notice, "field 'rdNotice'", RadioButton.class);
    target.rdFind = Utils.findRequiredViewAsType(source, R.id.rd_find, "field 'rdFind'", RadioButton.class);
    target.rdPersonal = Utils.findRequiredViewAsType(source, R.id.rd_personal, "field 'rdPersonal'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.home_message, "field 'message' and method 'onClick'");
    target.message = Utils.castView(view, R.id.home_message, "field 'message'", ImageView.class);
    viewHomeMessage = view;
    // The debouncing listener keeps a rapid double tap from reaching target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rdHome = null;
    target.rdNotice = null;
    target.rdFind = null;
    target.rdPersonal = null;
    target.message = null;

    // The listener is removed as well, since it captures target and would otherwise keep the
    // activity reachable through the view.
    viewHomeMessage.setOnClickListener(null);
    viewHomeMessage = null;
  }
}
