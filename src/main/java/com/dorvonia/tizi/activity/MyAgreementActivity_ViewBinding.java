/*
 * Finds the title text view and agreement list in the source view, casts each to its field type
 * and stores it in MyAgreementActivity; unbind clears both fields and throws if called a second
 * time.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class MyAgreementActivity_ViewBinding implements Unbinder {
  public MyAgreementActivity target;

  public MyAgreementActivity_ViewBinding(MyAgreementActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails with an exception here.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.agreementList = Utils.castView(Utils.findRequiredView(source, R.id.agreement_list, "field 'agreementList'"), R.id.agreement_list, "field 'agreementList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.agreementList = null;
  }
}
