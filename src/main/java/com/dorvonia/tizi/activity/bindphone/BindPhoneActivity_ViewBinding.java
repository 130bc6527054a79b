/*
 * ButterKnife binding for BindPhoneActivity: the constructor looks up each view by id in source,
 * casts it to TextView and stores it on the target. It also wires rl_bind to target.onClick
 * through a DebouncingOnClickListener. unbind clears those fields and the listener.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  /**
   * Kept so unbind can detach the rl_bind click listener after the target fields are cleared.
   */
  public View bindView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'tvAction'"), R.id.action, "field 'tvAction'", TextView.class);
    target.tvBindStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_bind_status, "field 'tvBindStatus'"), R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
    target.tvBindTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_bind_time, "field 'tvBindTime'"), R.id.tv_bind_time, "field 'tvBindTime'", TextView.class);
    target.tvBindDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_bind_desc, "field 'tvBindDesc'"), R.id.tv_bind_desc, "field 'tvBindDesc'", TextView.class);
    // The description string names the target member and appears in the error if the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.rl_bind, "method 'onClick'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAction = null;
    target.tvBindStatus = null;
    target.tvBindTime = null;
    target.tvBindDesc = null;

    bindView.setOnClickListener(null);
    bindView = null;
  }
}
