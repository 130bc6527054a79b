/*
 * Butter Knife binding for YunfeiQuerenActivity. The constructor looks up eleven required views in
 * source by id, casts each to its declared type and stores it in the matching activity field.
 * unbind nulls those fields again. The constructor must run before the activity reads these
 * fields, and unbind may be called only once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class YunfeiQuerenActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  public YunfeiQuerenActivity target;

  public YunfeiQuerenActivity_ViewBinding(YunfeiQuerenActivity target, View source) {
    this.target = target;
    // findRequiredView throws, naming the description such as field 'backImg', when source has no
    // view with that id; castView throws likewise when the view is not of the given class.
    target.backImg = Utils.castView(Utils.findRequiredView(source, R.id.backImg, "field 'backImg'"), R.id.backImg, "field 'backImg'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.castView(Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction'"), R.id.tv_action, "field 'tvAction'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.account = Utils.castView(Utils.findRequiredView(source, R.id.account, "field 'account'"), R.id.account, "field 'account'", TextView.class);
    target.bankName = Utils.castView(Utils.findRequiredView(source, R.id.bank_name, "field 'bankName'"), R.id.bank_name, "field 'bankName'", TextView.class);
    target.jiesuanshuTv = Utils.castView(Utils.findRequiredView(source, R.id.jiesuanshu_tv, "field 'jiesuanshuTv'"), R.id.jiesuanshu_tv, "field 'jiesuanshuTv'", TextView.class);
    target.yingfujineTv = Utils.castView(Utils.findRequiredView(source, R.id.yingfujine_tv, "field 'yingfujineTv'"), R.id.yingfujine_tv, "field 'yingfujineTv'", TextView.class);
    target.shifujineTv = Utils.castView(Utils.findRequiredView(source, R.id.shifujine_tv, "field 'shifujineTv'"), R.id.shifujine_tv, "field 'shifujineTv'", TextView.class);
    target.kouyoujineTv = Utils.castView(Utils.findRequiredView(source, R.id.kouyoujine_tv, "field 'kouyoujineTv'"), R.id.kouyoujine_tv, "field 'kouyoujineTv'", TextView.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YunfeiQuerenActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference this binding set, so the activity holds none of these views after
    // unbind.
    target.backImg = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.name = null;
    target.account = null;
    target.bankName = null;
    target.jiesuanshuTv = null;
    target.yingfujineTv = null;
    target.shifujineTv = null;
    target.kouyoujineTv = null;
    target.rv = null;
  }
}
