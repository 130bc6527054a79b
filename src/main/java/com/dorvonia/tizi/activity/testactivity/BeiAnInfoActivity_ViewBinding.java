/*
 * Looks up BeiAnInfoActivity's title and header views by id and assigns them to its fields, and
 * unbind sets those fields back to null.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class BeiAnInfoActivity_ViewBinding implements Unbinder {
  public BeiAnInfoActivity target;

  public BeiAnInfoActivity_ViewBinding(BeiAnInfoActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing, so both ids
    // must exist in the source view.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BeiAnInfoActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llHead = null;
  }
}
