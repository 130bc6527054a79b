/*
 * Butter Knife binding for ShouXinCodeActivity: the constructor finds the title, QR image and
 * description views in source and assigns them to the activity's fields, and unbind clears them.
 */
package com.dorvonia.tizi.activity.shouxin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class ShouXinCodeActivity_ViewBinding implements Unbinder {
  public ShouXinCodeActivity target;

  public ShouXinCodeActivity_ViewBinding(ShouXinCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.qrCode = Utils.castView(Utils.findRequiredView(source, R.id.iv_qrcode, "field 'qrCode'"), R.id.iv_qrcode, "field 'qrCode'", ImageView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouXinCodeActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.qrCode = null;
    target.tvDesc = null;
  }
}
