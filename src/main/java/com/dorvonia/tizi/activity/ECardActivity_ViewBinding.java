/*
 * Binds the title TextView and the e-card ImageView of ECardActivity by resource id, and unbind
 * clears both fields again.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class ECardActivity_ViewBinding implements Unbinder {
  public ECardActivity target;

  public ECardActivity_ViewBinding(ECardActivity target, View source) {
    this.target = target;

    // Each lookup throws through ButterKnife if the id is missing or the view has another type.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivECard = Utils.castView(Utils.findRequiredView(source, R.id.iv_e_card, "field 'ivECard'"), R.id.iv_e_card, "field 'ivECard'", ImageView.class);
  }

  @Override
  public void unbind() {
    ECardActivity target = this.target;
    // Unbind works once; after target is nulled, a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivECard = null;
  }
}
