/*
 * Connects UpdatePasswordActivity's fields and click handler to its inflated layout. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it to
 * the activity. It also gives the save button and the three eye buttons listeners that call
 * onViewClicked. It keeps its own reference to each clickable view so that unbind can detach those
 * listeners after the activity's fields are cleared. unbind may be called only once.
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

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  public UpdatePasswordActivity target;

  public View viewSave;

  public View viewShowAgPwd;

  public View viewShowNewPwd;

  public View viewShowOldPwd;

  /**
   * findRequiredView fails when the layout lacks an id, so every id listed here must exist in
   * activty_update_password. ButterKnife's debouncing listener lets one click through and ignores
   * further clicks until the main thread resets it.
   */
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.oldPassword = Utils.castView(Utils.findRequiredView(source, R.id.old_password, "field 'oldPassword'"), R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.castView(Utils.findRequiredView(source, R.id.new_password, "field 'newPassword'"), R.id.new_password, "field 'newPassword'", EditText.class);
    target.showOldPwdIv = Utils.castView(Utils.findRequiredView(source, R.id.show_oldpwd_iv, "field 'showOldPwdIv'"), R.id.show_oldpwd_iv, "field 'showOldPwdIv'", ImageButton.class);
    target.showNewPwdIv = Utils.castView(Utils.findRequiredView(source, R.id.show_newpwd_iv, "field 'showNewPwdIv'"), R.id.show_newpwd_iv, "field 'showNewPwdIv'", ImageButton.class);
    target.showAgPwdIv = Utils.castView(Utils.findRequiredView(source, R.id.show_agpwd_iv, "field 'showAgPwdIv'"), R.id.show_agpwd_iv, "field 'showAgPwdIv'", ImageButton.class);
    target.confirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.confirm_password, "field 'confirmPassword'"), R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    // The save button is both a bound field and a click target, so one lookup serves both the cast
    // into target.save and the listener.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pwd_weak = Utils.castView(Utils.findRequiredView(source, R.id.pwd_weak, "field 'pwd_weak'"), R.id.pwd_weak, "field 'pwd_weak'", TextView.class);
    target.pwd_in = Utils.castView(Utils.findRequiredView(source, R.id.pwd_in, "field 'pwd_in'"), R.id.pwd_in, "field 'pwd_in'", TextView.class);
    target.pwd_strong = Utils.castView(Utils.findRequiredView(source, R.id.pwd_strong, "field 'pwd_strong'"), R.id.pwd_strong, "field 'pwd_strong'", TextView.class);
    // The eye buttons are bound only for clicks, with no field. Their icons are the separate
    // show_*_iv ImageButtons that onViewClicked updates.
    view = Utils.findRequiredView(source, R.id.show_agpwd_btn, "method 'onViewClicked'");
    viewShowAgPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_newpwd_btn, "method 'onViewClicked'");
    viewShowNewPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_oldpwd_btn, "method 'onViewClicked'");
    viewShowOldPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target is already null. Removing the listeners
   * drops the references the anonymous listeners hold to the activity.
   */
  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.showOldPwdIv = null;
    target.showNewPwdIv = null;
    target.showAgPwdIv = null;
    target.confirmPassword = null;
    target.save = null;
    target.tvTitle = null;
    target.pwd_weak = null;
    target.pwd_in = null;
    target.pwd_strong = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewShowAgPwd.setOnClickListener(null);
    viewShowAgPwd = null;
    viewShowNewPwd.setOnClickListener(null);
    viewShowNewPwd = null;
    viewShowOldPwd.setOnClickListener(null);
    viewShowOldPwd = null;
  }
}
