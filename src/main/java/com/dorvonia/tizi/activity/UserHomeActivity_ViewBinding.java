/*
 * Connects UserHomeActivity's tab buttons, radio group and the two toolbar icons to the inflated
 * layout. It also sends clicks on the message and settings icons to onClick. The tab group's own
 * listener is set by the activity, not here.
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

public class UserHomeActivity_ViewBinding implements Unbinder {
  public UserHomeActivity target;

  public View viewUserMessage;

  public View viewSettings;

  /**
   * findRequiredView fails when an id is missing from activity_user_home. The two clickable icons
   * are kept as views so unbind can remove their debounced listeners.
   */
  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    this.target = target;

    View view;
    target.rdHome = Utils.castView(Utils.findRequiredView(source, R.id.rb_user_home, "field 'rdHome'"), R.id.rb_user_home, "field 'rdHome'", RadioButton.class);
    target.rdUserMarket = Utils.castView(Utils.findRequiredView(source, R.id.rd_user_market, "field 'rdUserMarket'"), R.id.rd_user_market, "field 'rdUserMarket'", RadioButton.class);
    target.rdUserYq = Utils.castView(Utils.findRequiredView(source, R.id.rd_user_yq, "field 'rdUserYq'"), R.id.rd_user_yq, "field 'rdUserYq'", RadioButton.class);
    target.rdPersonal = Utils.castView(Utils.findRequiredView(source, R.id.rd_user_personal, "field 'rdPersonal'"), R.id.rd_user_personal, "field 'rdPersonal'", RadioButton.class);
    target.radioUserGroup = Utils.castView(Utils.findRequiredView(source, R.id.radio_user_group, "field 'radioUserGroup'"), R.id.radio_user_group, "field 'radioUserGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.user_message, "field 'message' and method 'onClick'");
    target.message = Utils.castView(view, R.id.user_message, "field 'message'", ImageView.class);
    viewUserMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onClick'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", ImageView.class);
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * A second call throws because target is already null. The fields are cleared before the
   * listeners, so neither path keeps the activity reachable.
   */
  @Override
  public void unbind() {
    UserHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdHome = null;
    target.rdUserMarket = null;
    target.rdUserYq = null;
    target.rdPersonal = null;
    target.radioUserGroup = null;
    target.message = null;
    target.settings = null;

    viewUserMessage.setOnClickListener(null);
    viewUserMessage = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
  }
}
