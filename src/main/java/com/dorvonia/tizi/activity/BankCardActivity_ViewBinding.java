/*
 * Connects BankCardActivity's eight view fields to an inflated layout by resource id, casting each
 * to its declared type, two of them to NiceSpinner. The constructor throws if a view is missing or
 * of another type. Only the save button gets a listener, a debounced click forwarded to
 * onViewClicked. unbind nulls every field and detaches that listener, and it may run only once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

public class BankCardActivity_ViewBinding implements Unbinder {
  public BankCardActivity target;

  /**
   * Held so that unbind can still reach the save button after the activity's field has been
   * nulled.
   */
  public View viewSave;

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", NiceSpinner.class);
    target.accountHolder = Utils.castView(Utils.findRequiredView(source, R.id.account_holder, "field 'accountHolder'"), R.id.account_holder, "field 'accountHolder'", EditText.class);
    target.idCard = Utils.castView(Utils.findRequiredView(source, R.id.id_card, "field 'idCard'"), R.id.id_card, "field 'idCard'", EditText.class);
    target.bankName = Utils.castView(Utils.findRequiredView(source, R.id.bank_name, "field 'bankName'"), R.id.bank_name, "field 'bankName'", NiceSpinner.class);
    target.accountBank = Utils.castView(Utils.findRequiredView(source, R.id.account_bank, "field 'accountBank'"), R.id.account_bank, "field 'accountBank'", EditText.class);
    target.cardNumber = Utils.castView(Utils.findRequiredView(source, R.id.card_number, "field 'cardNumber'"), R.id.card_number, "field 'cardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    viewSave = view;
    // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled on the
    // main thread, which keeps one tap from opening two confirmation dialogs.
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
    BankCardActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.plateNumber = null;
    target.accountHolder = null;
    target.idCard = null;
    target.bankName = null;
    target.accountBank = null;
    target.cardNumber = null;
    target.save = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
