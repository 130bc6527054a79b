/*
 * Connects a CaigouJinChangeActivity to its title TextView and RecyclerView by required id lookup
 * and cast, and unbind nulls both fields. A missing or mistyped view throws while binding, and a
 * second unbind throws because target is already null.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

public class CaigouJinChangeActivity_ViewBinding implements Unbinder {
  public CaigouJinChangeActivity target;

  public CaigouJinChangeActivity_ViewBinding(CaigouJinChangeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CaigouJinChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
  }
}
