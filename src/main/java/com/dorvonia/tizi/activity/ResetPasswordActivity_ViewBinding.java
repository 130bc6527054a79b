/*
 * Connects ResetPasswordActivity to its layout. The constructor looks up each required view in
 * source, casts it to the field's type, stores it on the target, and attaches click listeners that
 * forward to target.onViewClicked. The four clickable views are kept in this object so that unbind
 * can detach their listeners. unbind clears every target field and works only once: a second call
 * finds target null and throws. Every lookup is required, so source must already contain all of
 * these ids when the binding is built.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
      /**
       * Held until unbind runs; null afterwards marks the bindings as cleared.
       */
      public ResetPasswordActivity target;

      /**
       * This and the next three views are kept only so that unbind can remove their click
       * listeners.
       */
      public View viewSave;

      public View viewGetVerificationCode;

      public View viewShowAgPwdBtn;

      public View viewShowPwdBtn;

      /**
       * Each lookup passes a description naming the field and/or method, which findRequiredView
       * puts in its error if the id is missing from source.
       */
      public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
            this.target = target;
            target.carOwnerPhone = Utils.castView(Utils.findRequiredView(source, R.id.car_owner_phone, "field 'carOwnerPhone'"), R.id.car_owner_phone, "field 'carOwnerPhone'", EditText.class);
            target.verificationCode = Utils.castView(Utils.findRequiredView(source, R.id.verification_code, "field 'verificationCode'"), R.id.verification_code, "field 'verificationCode'", EditText.class);
            // This view is both a field and a click target, so it is looked up once, cast for the
            // field, and also kept in viewGetVerificationCode.
            View view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'onViewClicked'");
            target.getVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", Button.class);
            this.viewGetVerificationCode = view;
            // DebouncingOnClickListener ignores further clicks until it re-enables itself after
            // the current one, so a fast double tap reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View clicked) {
                        // The clicked view is passed through because onViewClicked switches on its
                        // id, which lets one handler serve every button.
                        target.onViewClicked(clicked);
                  }
            });
            target.passwordTv = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'passwordTv'"), R.id.password, "field 'passwordTv'", EditText.class);
            target.showPwdIv = Utils.castView(Utils.findRequiredView(source, R.id.show_pwd_iv, "field 'showPwdIv'"), R.id.show_pwd_iv, "field 'showPwdIv'", ImageButton.class);
            target.showAgPwdIv = Utils.castView(Utils.findRequiredView(source, R.id.show_agpwd_iv, "field 'showAgPwdIv'"), R.id.show_agpwd_iv, "field 'showAgPwdIv'", ImageButton.class);
            target.confirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.confirm_password, "field 'confirmPassword'"), R.id.confirm_password, "field 'confirmPassword'", EditText.class);
            view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
            target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
            this.viewSave = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                  }
            });
            target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.pwd_weak = Utils.castView(Utils.findRequiredView(source, R.id.pwd_weak, "field 'pwd_weak'"), R.id.pwd_weak, "field 'pwd_weak'", TextView.class);
            target.pwd_in = Utils.castView(Utils.findRequiredView(source, R.id.pwd_in, "field 'pwd_in'"), R.id.pwd_in, "field 'pwd_in'", TextView.class);
            target.pwd_strong = Utils.castView(Utils.findRequiredView(source, R.id.pwd_strong, "field 'pwd_strong'"), R.id.pwd_strong, "field 'pwd_strong'", TextView.class);
            // show_agpwd_btn and show_pwd_btn are click targets only and have no field on the
            // activity. The icons they change are the separate show_agpwd_iv and show_pwd_iv views
            // bound above.
            view = Utils.findRequiredView(source, R.id.show_agpwd_btn, "method 'onViewClicked'");
            this.viewShowAgPwdBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                  }
            });
            view = Utils.findRequiredView(source, R.id.show_pwd_btn, "method 'onViewClicked'");
            this.viewShowPwdBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                  }
            });
      }

      /**
       * Nulls every view reference on the activity and detaches the four listeners, each of which
       * holds the activity through its captured target.
       */
      @Override
      public void unbind() {
            ResetPasswordActivity resetPasswordActivity = this.target;
            // target doubles as the bound flag: it is cleared first, so any later call falls
            // through to the exception.
            if (resetPasswordActivity != null) {
                  this.target = null;
                  resetPasswordActivity.carOwnerPhone = null;
                  resetPasswordActivity.verificationCode = null;
                  resetPasswordActivity.getVerificationCode = null;
                  resetPasswordActivity.passwordTv = null;
                  resetPasswordActivity.showPwdIv = null;
                  resetPasswordActivity.showAgPwdIv = null;
                  resetPasswordActivity.confirmPassword = null;
                  resetPasswordActivity.save = null;
                  resetPasswordActivity.tvTitle = null;
                  resetPasswordActivity.pwd_weak = null;
                  resetPasswordActivity.pwd_in = null;
                  resetPasswordActivity.pwd_strong = null;
                  // Each listener is removed before its field is nulled, because the view still
                  // needs to be reached to detach it.
                  this.viewGetVerificationCode.setOnClickListener(null);
                  this.viewGetVerificationCode = null;
                  this.viewSave.setOnClickListener(null);
                  this.viewSave = null;
                  this.viewShowAgPwdBtn.setOnClickListener(null);
                  this.viewShowAgPwdBtn = null;
                  this.viewShowPwdBtn.setOnClickListener(null);
                  this.viewShowPwdBtn = null;
                  return;
            } 
            // Reached on a second unbind, since target is null after the first one.
            throw new IllegalStateException("Bindings already cleared.");
      }
}
