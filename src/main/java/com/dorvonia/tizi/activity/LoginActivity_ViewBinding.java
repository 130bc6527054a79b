/*
 * Binds a LoginActivity to its layout. The constructor finds each required view under the given
 * root, casts it to its widget type and stores it in the activity. It also gives twelve views a
 * click handler that forwards to the activity's single onClick(View). Five of those clickable
 * views are also stored in activity fields, while the other seven are held only by this object.
 * unbind nulls the twenty activity fields, then detaches all twelve listeners, and it can run only
 * once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null target as the sign that
   * bindings were already cleared.
   */
  public LoginActivity target;

  /**
   * Each of these twelve holds a clickable view so unbind can remove its listener. For the seven
   * bound by click only, such as carOwnerLoginView and zxkfView, this is the only reference kept.
   */
  public View carOwnerRegistView;
  public View loginView;
  public View findPasswordView;
  public View tvLuxianView;
  public View getVerificationCodeView;
  public View carOwnerLoginView;
  public View driverLoginView;
  public View helpMentView;
  public View userAgreementView;
  public View privacyAgreementView;
  public View showPwdBtnView;
  public View zxkfView;

  /**
   * Any id absent from source, or any view of an unexpected class, makes findRequiredView or
   * castView throw IllegalStateException naming the quoted field or method, so the constructor
   * fails instead of returning a binding.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used twice, as the registTextView field and as a click
    // source, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.car_owner_regist, "field 'registTextView' and method 'onClick'");
    target.registTextView = Utils.castView(view, R.id.car_owner_regist, "field 'registTextView'", TextView.class);
    carOwnerRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler passes the tapped view, so onClick must tell the twelve sources apart by
        // view id.
        target.onClick(v);
      }
    });
    // Field-only bindings like this need no stored View, since they carry no listener to remove.
    target.passwordEditText = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'passwordEditText'"),
        R.id.password, "field 'passwordEditText'", EditText.class);
    // show_pwd_iv is bound as a field only, while show_pwd_btn further down is bound as a click
    // only; they are separate ids.
    target.showPwdIv = Utils.castView(Utils.findRequiredView(source, R.id.show_pwd_iv, "field 'showPwdIv'"),
        R.id.show_pwd_iv, "field 'showPwdIv'", ImageButton.class);
    target.verificationCode = Utils.castView(Utils.findRequiredView(source, R.id.verification_code, "field 'verificationCode'"),
        R.id.verification_code, "field 'verificationCode'", EditText.class);
    target.phoneNbr = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNbr'"),
        R.id.phone_number, "field 'phoneNbr'", EditText.class);
    target.rememberPassword = Utils.castView(Utils.findRequiredView(source, R.id.remember_password, "field 'rememberPassword'"),
        R.id.remember_password, "field 'rememberPassword'", CheckBox.class);
    target.mCbAgreement = Utils.castView(Utils.findRequiredView(source, R.id.cb_agreement, "field 'mCbAgreement'"),
        R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login, "field 'loginBtn'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_password, "field 'resetPassword' and method 'onClick'");
    target.resetPassword = Utils.castView(view, R.id.find_password, "field 'resetPassword'", TextView.class);
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_luxian, "field 'tvLuxian' and method 'onClick'");
    target.tvLuxian = Utils.castView(view, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    tvLuxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVersionCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_versioncode, "field 'tvVersionCode'"),
        R.id.tv_versioncode, "field 'tvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'onClick'");
    target.getVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", Button.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCode = Utils.castView(Utils.findRequiredView(source, R.id.ll_code, "field 'llCode'"),
        R.id.ll_code, "field 'llCode'", LinearLayout.class);
    // The group and its four buttons are bound as separate fields, so the activity holds direct
    // references to each button.
    target.rgFw = Utils.castView(Utils.findRequiredView(source, R.id.rg_fw, "field 'rgFw'"),
        R.id.rg_fw, "field 'rgFw'", RadioGroup.class);
    target.rbSc = Utils.castView(Utils.findRequiredView(source, R.id.rb_sc, "field 'rbSc'"),
        R.id.rb_sc, "field 'rbSc'", RadioButton.class);
    target.rbCs = Utils.castView(Utils.findRequiredView(source, R.id.rb_cs, "field 'rbCs'"),
        R.id.rb_cs, "field 'rbCs'", RadioButton.class);
    target.rbHw = Utils.castView(Utils.findRequiredView(source, R.id.rb_hw, "field 'rbHw'"),
        R.id.rb_hw, "field 'rbHw'", RadioButton.class);
    target.rbCw = Utils.castView(Utils.findRequiredView(source, R.id.rb_cw, "field 'rbCw'"),
        R.id.rb_cw, "field 'rbCw'", RadioButton.class);
    target.tvOwnerJs = Utils.castView(Utils.findRequiredView(source, R.id.tv_owner_js, "field 'tvOwnerJs'"),
        R.id.tv_owner_js, "field 'tvOwnerJs'", TextView.class);
    target.tvDriverJs = Utils.castView(Utils.findRequiredView(source, R.id.tv_driver_js, "field 'tvDriverJs'"),
        R.id.tv_driver_js, "field 'tvDriverJs'", TextView.class);
    // From here on, views get a listener but no activity field, which is why each description
    // reads only method 'onClick'.
    view = Utils.findRequiredView(source, R.id.car_owner_login, "method 'onClick'");
    carOwnerLoginView = view;
    // DebouncingOnClickListener ignores clicks until the main thread runs the re-enable it posts
    // after a click. The flag is shared by all such listeners, so a second tap anywhere in that
    // window, even on a different view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_login, "method 'onClick'");
    driverLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_ment, "method 'onClick'");
    helpMentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_pwd_btn, "method 'onClick'");
    showPwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxkf, "method 'onClick'");
    zxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind clears target, so a second call throws here before anything else is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be collected while the activity object
    // lives on; code reading these fields afterwards sees null.
    target.registTextView = null;
    target.passwordEditText = null;
    target.showPwdIv = null;
    target.verificationCode = null;
    target.phoneNbr = null;
    target.rememberPassword = null;
    target.mCbAgreement = null;
    target.loginBtn = null;
    target.resetPassword = null;
    target.tvLuxian = null;
    target.tvVersionCode = null;
    target.getVerificationCode = null;
    target.llCode = null;
    target.rgFw = null;
    target.rbSc = null;
    target.rbCs = null;
    target.rbHw = null;
    target.rbCw = null;
    target.tvOwnerJs = null;
    target.tvDriverJs = null;

    // Listeners are removed through the stored views rather than the activity fields, which are
    // already null or, for seven views, never existed. Removing them also drops each listener's
    // hold on the activity.
    carOwnerRegistView.setOnClickListener(null);
    carOwnerRegistView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
    tvLuxianView.setOnClickListener(null);
    tvLuxianView = null;
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    carOwnerLoginView.setOnClickListener(null);
    carOwnerLoginView = null;
    driverLoginView.setOnClickListener(null);
    driverLoginView = null;
    helpMentView.setOnClickListener(null);
    helpMentView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    showPwdBtnView.setOnClickListener(null);
    showPwdBtnView = null;
    zxkfView.setOnClickListener(null);
    zxkfView = null;
  }
}
