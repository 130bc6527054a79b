/*
 * ButterKnife-style binder for the registration-photo screen. The constructor looks up each
 * required view in the source view, casts it, stores it in the activity's fields, and hooks four
 * clickable views to the activity's single onViewClicked handler. unbind later clears those fields
 * and listeners. It must run at most once per binder.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

public class RegistActivityPhoto_ViewBinding implements Unbinder {
  public RegistActivityPhoto target;

  /**
   * The clickable views are also kept here so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  public View ivFrontView;

  public View ivBackView;

  public View saveView;

  public View iterfaceOnclickView;

  public RegistActivityPhoto_ViewBinding(RegistActivityPhoto target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the id is absent from the
    // layout, and castView fails if the view has a different type. So a layout missing any of
    // these views breaks at bind time, not at first use.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.carOwnerName = Utils.castView(Utils.findRequiredView(source, R.id.car_owner_name, "field 'carOwnerName'"), R.id.car_owner_name, "field 'carOwnerName'", EditText.class);
    target.carOwnerPhone = Utils.castView(Utils.findRequiredView(source, R.id.car_owner_phone, "field 'carOwnerPhone'"), R.id.car_owner_phone, "field 'carOwnerPhone'", EditText.class);
    target.passwordEditText = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'passwordEditText'"), R.id.password, "field 'passwordEditText'", EditText.class);
    target.confirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.confirm_password, "field 'confirmPassword'"), R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.orgCode = Utils.castView(Utils.findRequiredView(source, R.id.org_code, "field 'orgCode'"), R.id.org_code, "field 'orgCode'", NiceSpinner.class);
    target.idCard = Utils.castView(Utils.findRequiredView(source, R.id.idCard, "field 'idCard'"), R.id.idCard, "field 'idCard'", EditText.class);
    // The same view serves as both the ivFront field and a click source, so the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. All four clickable views share one handler, so onViewClicked
    // must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxRegister = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_register, "field 'checkboxRegister'"), R.id.checkbox_register, "field 'checkboxRegister'", CheckBox.class);
    target.tvImg1text = Utils.castView(Utils.findRequiredView(source, R.id.tv_img1text, "field 'tvImg1text'"), R.id.tv_img1text, "field 'tvImg1text'", TextView.class);
    target.tvImg2text = Utils.castView(Utils.findRequiredView(source, R.id.tv_img2text, "field 'tvImg2text'"), R.id.tv_img2text, "field 'tvImg2text'", TextView.class);
    // This view has no field on the activity; it is bound only for its click, so
    // iterfaceOnclickView is the sole reference used to detach it.
    view = Utils.findRequiredView(source, R.id.iterfaceOnclick, "method 'onViewClicked'");
    iterfaceOnclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivityPhoto target = this.target;
    // A second unbind throws rather than silently nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.carOwnerName = null;
    target.carOwnerPhone = null;
    target.passwordEditText = null;
    target.confirmPassword = null;
    target.orgCode = null;
    target.idCard = null;
    target.ivFront = null;
    target.ivBack = null;
    target.save = null;
    target.checkboxRegister = null;
    target.tvImg1text = null;
    target.tvImg2text = null;

    // The listeners are anonymous classes that capture target, so removing them lets the views
    // stop keeping the activity reachable.
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    iterfaceOnclickView.setOnClickListener(null);
    iterfaceOnclickView = null;
  }
}
