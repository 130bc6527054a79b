/*
 * Links RegistActivity's layout to its fields and sends clicks on seven views to its
 * onViewClicked. Every lookup is required, so a layout missing any id fails at construction. Each
 * clickable view is also stored in a field of this class so that unbind can remove its listener.
 * unbind nulls the activity's bound fields, detaches the seven listeners and releases the
 * activity; it throws if called a second time.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.MyUpClearEditText;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

import butterknife.internal.Utils;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null here means the bindings are already cleared.
   */
  public RegistActivity target;

  /**
   * Kept only so that unbind can clear their click listeners; four of these views have no matching
   * field in the activity.
   */
  public View ivFrontView;
  public View ivBackView;
  public View saveView;
  public View userAgreementView;
  public View privacyAgreementView;
  public View showPwdView;
  public View showAgPwdView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    // Plain field bindings find the view by id and cast it to the field's type, throwing with the
    // quoted description if either step fails.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.carOwnerName = Utils.castView(
        Utils.findRequiredView(source, R.id.car_owner_name, "field 'carOwnerName'"), R.id.car_owner_name,
        "field 'carOwnerName'", EditText.class);
    target.carOwnerPhone = Utils.castView(
        Utils.findRequiredView(source, R.id.car_owner_phone, "field 'carOwnerPhone'"), R.id.car_owner_phone,
        "field 'carOwnerPhone'", EditText.class);
    target.passwordEditText = Utils.castView(
        Utils.findRequiredView(source, R.id.password, "field 'passwordEditText'"), R.id.password,
        "field 'passwordEditText'", EditText.class);
    target.showPwdIv = Utils.castView(
        Utils.findRequiredView(source, R.id.show_pwd_iv, "field 'showPwdIv'"), R.id.show_pwd_iv,
        "field 'showPwdIv'", ImageButton.class);
    target.showAgPwdIv = Utils.castView(
        Utils.findRequiredView(source, R.id.show_agpwd_iv, "field 'showAgPwdIv'"), R.id.show_agpwd_iv,
        "field 'showAgPwdIv'", ImageButton.class);
    target.confirmPassword = Utils.castView(
        Utils.findRequiredView(source, R.id.confirm_password, "field 'confirmPassword'"),
        R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.orgCode = Utils.castView(Utils.findRequiredView(source, R.id.org_code, "field 'orgCode'"),
        R.id.org_code, "field 'orgCode'", NiceSpinner.class);
    target.idCard = Utils.castView(Utils.findRequiredView(source, R.id.idCard, "field 'idCard'"),
        R.id.idCard, "field 'idCard'", MyUpClearEditText.class);
    View view;
    // The description names both the field and the method, since this one lookup serves the
    // ivFront field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its re-enable post
    // runs on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.checkboxRegister = Utils.castView(
        Utils.findRequiredView(source, R.id.checkbox_register, "field 'checkboxRegister'"),
        R.id.checkbox_register, "field 'checkboxRegister'", CheckBox.class);
    target.tvImg1text = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_img1text, "field 'tvImg1text'"), R.id.tv_img1text,
        "field 'tvImg1text'", TextView.class);
    target.tvImg2text = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_img2text, "field 'tvImg2text'"), R.id.tv_img2text,
        "field 'tvImg2text'", TextView.class);
    // Views bound only for clicks get no field in the activity; the view reference is kept here
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onViewClicked'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_pwd_btn, "method 'onViewClicked'");
    showPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_agpwd_btn, "method 'onViewClicked'");
    showAgPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Same single-use guard as other bindings: this.target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, while the local target still refers to the
    // activity.
    target.tvTitle = null;
    target.carOwnerName = null;
    target.carOwnerPhone = null;
    target.passwordEditText = null;
    target.showPwdIv = null;
    target.showAgPwdIv = null;
    target.confirmPassword = null;
    target.orgCode = null;
    target.idCard = null;
    target.ivFront = null;
    target.ivBack = null;
    target.save = null;
    target.checkboxRegister = null;
    target.tvImg1text = null;
    target.tvImg2text = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that point at the activity.
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
    showAgPwdView.setOnClickListener(null);
    showAgPwdView = null;
  }
}
