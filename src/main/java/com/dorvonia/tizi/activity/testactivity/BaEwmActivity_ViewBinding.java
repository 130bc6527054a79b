/*
 * Looks up BaEwmActivity's title and QR image views by id and assigns them to its fields, and
 * unbind sets those fields back to null.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class BaEwmActivity_ViewBinding implements Unbinder {
  public BaEwmActivity target;

  public BaEwmActivity_ViewBinding(BaEwmActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing, so both ids
    // must exist in the source view.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBaEwm = Utils.castView(Utils.findRequiredView(source, R.id.iv_ba_ewm, "field 'ivBaEwm'"), R.id.iv_ba_ewm, "field 'ivBaEwm'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaEwmActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBaEwm = null;
  }
}
