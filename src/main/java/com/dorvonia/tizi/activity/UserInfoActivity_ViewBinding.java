/*
 * Connects UserInfoActivity's annotated fields to views in the layout and sends clicks on the two
 * ID card images and the save button to onViewClicked. The constructor finds each required view by
 * id and casts it to the field's type. unbind reverses this once and must not be called twice.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that bindings are written into; it is set to null on unbind so that a second
   * unbind can be detected.
   */
  public UserInfoActivity target;

  /**
   * Clickable views are kept here as well as on the target, so their listeners can still be
   * removed after the target's fields are cleared.
   */
  public View viewIdcardFront;

  public View viewIdcardBack;

  public View viewSave;

  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails here rather
   * than later with a null field.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userName = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'userName'"), R.id.username, "field 'userName'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvRemark = Utils.castView(Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.idCard = Utils.castView(Utils.findRequiredView(source, R.id.id_card, "field 'idCard'"), R.id.id_card, "field 'idCard'", TextView.class);
    // The same view serves both as the idcardFront field and as a click source, which the
    // description string passed for error messages reflects.
    view = Utils.findRequiredView(source, R.id.idcard_front, "field 'idcardFront' and method 'onViewClicked'");
    target.idcardFront = Utils.castView(view, R.id.idcard_front, "field 'idcardFront'", ImageView.class);
    viewIdcardFront = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked, which
    // avoids opening the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back, "field 'idcardBack' and method 'onViewClicked'");
    target.idcardBack = Utils.castView(view, R.id.idcard_back, "field 'idcardBack'", ImageView.class);
    viewIdcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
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
    UserInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.userName = null;
    target.tvDesc = null;
    target.tvRemark = null;
    target.phoneNumber = null;
    target.idCard = null;
    target.idcardFront = null;
    target.idcardBack = null;
    target.save = null;

    // Listeners are detached before the references are dropped, so later taps cannot reach the
    // released activity.
    viewIdcardFront.setOnClickListener(null);
    viewIdcardFront = null;
    viewIdcardBack.setOnClickListener(null);
    viewIdcardBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
