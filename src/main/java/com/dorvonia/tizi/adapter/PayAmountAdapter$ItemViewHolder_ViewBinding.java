/*
 * Looks up the ten views of a PayAmountAdapter row by id and stores them in the holder's fields.
 * On unbind it sets them all back to null, so the holder stops referencing the row's views.
 */
package com.dorvonia.tizi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

/**
 * Fills the views of a PayAmountAdapter row into its holder.
 */
public class PayAmountAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PayAmountAdapter.ItemViewHolder target;

  public PayAmountAdapter$ItemViewHolder_ViewBinding(PayAmountAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view has another
    // type, and the quoted text names the field in that error.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAfterCharge = Utils.findRequiredViewAsType(source, R.id.tv_after_charge, "field 'tvAfterCharge'", TextView.class);
    // The plate number text and its enclosing layout are bound separately, so the adapter can hide
    // the whole layout while still setting the text.
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.amount_plate_number, "field 'tvPlateNum'", TextView.class);
    target.layoutPlateNum = Utils.findRequiredViewAsType(source, R.id.amount_plate_number_layout, "field 'layoutPlateNum'", LinearLayout.class);
    target.businessNum = Utils.findRequiredViewAsType(source, R.id.tv_business_num, "field 'businessNum'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.tvKk = Utils.findRequiredViewAsType(source, R.id.tv_kk, "field 'tvKk'", TextView.class);
    target.tvBt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tvBt'", TextView.class);
  }

  @Override
  public void unbind() {
    PayAmountAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvJe = null;
    target.tvDate = null;
    target.tvAfterCharge = null;
    target.tvPlateNum = null;
    target.layoutPlateNum = null;
    target.businessNum = null;
    target.ll_info = null;
    target.tvKk = null;
    target.tvBt = null;
  }
}
