/*
 * Looks up the four views of a GasCardAdapter row by id and stores them in the holder's fields,
 * then sets them back to null on unbind.
 */
package com.dorvonia.tizi.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

/**
 * Fills the views of a GasCardAdapter row into its holder.
 */
public class GasCardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public GasCardAdapter.ItemViewHolder target;

  public GasCardAdapter$ItemViewHolder_ViewBinding(GasCardAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row or the view is not of the given type,
    // and the quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GasCardAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.balance = null;
    target.detail = null;
    target.bg = null;
  }
}
