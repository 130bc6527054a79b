/*
 * Connects an ApplyGoodsActivity's fields to the views of an inflated layout. Each view is found
 * in the source view by resource id and cast to the field's type, and a missing view or a wrong
 * type makes the constructor throw. The scanner and submit buttons also get debounced click
 * listeners that forward to the activity's single onViewClicked handler. unbind reverses all of
 * this and may run only once per binding.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class ApplyGoodsActivity_ViewBinding implements Unbinder {
  public ApplyGoodsActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the button to detach its
   * listener after that field has been nulled.
   */
  public View viewBntScanner;

  public View viewBtnSubmit;

  @UiThread
  public ApplyGoodsActivity_ViewBinding(final ApplyGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.billNumber = Utils.castView(Utils.findRequiredView(source, R.id.bill_number, "field 'billNumber'"), R.id.bill_number, "field 'billNumber'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.people = Utils.castView(Utils.findRequiredView(source, R.id.people, "field 'people'"), R.id.people, "field 'people'", TextView.class);
    // The description string is used only in the exception message when this id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.bnt_scanner, "field 'bntScanner' and method 'onViewClicked'");
    target.bntScanner = Utils.castView(view, R.id.bnt_scanner, "field 'bntScanner'", Button.class);
    viewBntScanner = view;
    // Both buttons share one handler, so onViewClicked has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGoodsActivity target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind fails at once
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llHead = null;
    target.billNumber = null;
    target.name = null;
    target.address = null;
    target.divider3 = null;
    target.people = null;
    target.bntScanner = null;
    target.btnSubmit = null;

    viewBntScanner.setOnClickListener(null);
    viewBntScanner = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
