/*
 * Looks up the eight views of a PayHistoryAdapter row by id, stores them in the holder's fields,
 * and sets them back to null on unbind.
 */
package com.dorvonia.tizi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

/**
 * Fills the views of a PayHistoryAdapter row into its holder.
 */
public class PayHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PayHistoryAdapter.ItemViewHolder target;

  public PayHistoryAdapter$ItemViewHolder_ViewBinding(PayHistoryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing from the row
    // or the view is not a TextView.
    target.tvXfcp = Utils.findRequiredViewAsType(source, R.id.tv_xfcp, "field 'tvXfcp'", TextView.class);
    target.tvFkje = Utils.findRequiredViewAsType(source, R.id.tv_fkje, "field 'tvFkje'", TextView.class);
    target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", TextView.class);
    target.tvGpdj = Utils.findRequiredViewAsType(source, R.id.tv_gpdj, "field 'tvGpdj'", TextView.class);
    target.tvYhdj = Utils.findRequiredViewAsType(source, R.id.tv_yhdj, "field 'tvYhdj'", TextView.class);
    target.tvSfdj = Utils.findRequiredViewAsType(source, R.id.tv_sfdj, "field 'tvSfdj'", TextView.class);
    // The view id is tv_site_name while the field is tvsiteName, and the quoted text uses the
    // field's name.
    target.tvsiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvsiteName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PayHistoryAdapter.ItemViewHolder target = this.target;
    // target serves as the bound flag: once unbind nulls it, a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXfcp = null;
    target.tvFkje = null;
    target.tvYhje = null;
    target.tvGpdj = null;
    target.tvYhdj = null;
    target.tvSfdj = null;
    target.tvsiteName = null;
    target.tvStatus = null;
  }
}
