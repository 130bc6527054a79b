/*
 * Copies the 22 views of the settlement detail layout into the activity's public fields, failing
 * fast if any id is missing or has the wrong view type. Unlike the history screen's binding, it
 * attaches no click listeners; the back button's listener is set in the activity's initView.
 * unbind nulls every field it set, clears the stored target, and throws if called twice.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class YunfeiLishiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; null after unbind.
   */
  public YunfeiLishiDetailActivity target;

  /**
   * source is the root view searched for each id; the activity binds with its window's decor view.
   */
  public YunfeiLishiDetailActivity_ViewBinding(YunfeiLishiDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and castView throws when the view is not of
    // the given class; both messages include the quoted field name, so the first bad view stops
    // the rest from binding.
    target.backImg = Utils.castView(Utils.findRequiredView(source, R.id.backImg, "field 'backImg'"), R.id.backImg, "field 'backImg'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The assignment order differs from the field declaration order, which has no effect because
    // each lookup is independent.
    target.grossWeightTime = Utils.castView(Utils.findRequiredView(source, R.id.gross_weight_time, "field 'grossWeightTime'"), R.id.gross_weight_time, "field 'grossWeightTime'", TextView.class);
    target.clientName = Utils.castView(Utils.findRequiredView(source, R.id.client_name, "field 'clientName'"), R.id.client_name, "field 'clientName'", TextView.class);
    target.carNum = Utils.castView(Utils.findRequiredView(source, R.id.carNum, "field 'carNum'"), R.id.carNum, "field 'carNum'", TextView.class);
    target.tvJieSuanshu = Utils.castView(Utils.findRequiredView(source, R.id.jiesuanshu, "field 'tvJieSuanshu'"), R.id.jiesuanshu, "field 'tvJieSuanshu'", TextView.class);
    target.unit_price = Utils.castView(Utils.findRequiredView(source, R.id.unit_price, "field 'unit_price'"), R.id.unit_price, "field 'unit_price'", TextView.class);
    target.total_price = Utils.castView(Utils.findRequiredView(source, R.id.total_price, "field 'total_price'"), R.id.total_price, "field 'total_price'", TextView.class);
    target.oil_money = Utils.castView(Utils.findRequiredView(source, R.id.oil_money, "field 'oil_money'"), R.id.oil_money, "field 'oil_money'", TextView.class);
    target.shifu_jine = Utils.castView(Utils.findRequiredView(source, R.id.shifu_jine, "field 'shifu_jine'"), R.id.shifu_jine, "field 'shifu_jine'", TextView.class);
    target.product = Utils.castView(Utils.findRequiredView(source, R.id.product, "field 'product'"), R.id.product, "field 'product'", TextView.class);
    target.chengyun_danwei = Utils.castView(Utils.findRequiredView(source, R.id.chengyun_danwei, "field 'chengyun_danwei'"), R.id.chengyun_danwei, "field 'chengyun_danwei'", TextView.class);
    target.unload_address = Utils.castView(Utils.findRequiredView(source, R.id.unload_address, "field 'unload_address'"), R.id.unload_address, "field 'unload_address'", TextView.class);
    target.trans_type = Utils.castView(Utils.findRequiredView(source, R.id.trans_type, "field 'trans_type'"), R.id.trans_type, "field 'trans_type'", TextView.class);
    target.account_holder = Utils.castView(Utils.findRequiredView(source, R.id.account_holder, "field 'account_holder'"), R.id.account_holder, "field 'account_holder'", TextView.class);
    target.account = Utils.castView(Utils.findRequiredView(source, R.id.account, "field 'account'"), R.id.account, "field 'account'", TextView.class);
    target.tvJspt = Utils.castView(Utils.findRequiredView(source, R.id.tv_jspt, "field 'tvJspt'"), R.id.tv_jspt, "field 'tvJspt'", TextView.class);
    target.tvHwx = Utils.castView(Utils.findRequiredView(source, R.id.tv_hwx, "field 'tvHwx'"), R.id.tv_hwx, "field 'tvHwx'", TextView.class);
    target.total_jiesuan = Utils.castView(Utils.findRequiredView(source, R.id.total_jiesuan, "field 'total_jiesuan'"), R.id.total_jiesuan, "field 'total_jiesuan'", TextView.class);
    target.total_yingfujine = Utils.castView(Utils.findRequiredView(source, R.id.total_yingfujine, "field 'total_yingfujine'"), R.id.total_yingfujine, "field 'total_yingfujine'", TextView.class);
    target.total_shifujine = Utils.castView(Utils.findRequiredView(source, R.id.total_shifujine, "field 'total_shifujine'"), R.id.total_shifujine, "field 'total_shifujine'", TextView.class);
    target.total_kouyoujine = Utils.castView(Utils.findRequiredView(source, R.id.total_kouyoujine, "field 'total_kouyoujine'"), R.id.total_kouyoujine, "field 'total_kouyoujine'", TextView.class);
  }

  @Override
  public void unbind() {
    YunfeiLishiDetailActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the next call hits the check above.
    this.target = null;

    // Dropping the view references lets the layout be collected once nothing else holds it, even
    // while the activity object is still referenced.
    target.backImg = null;
    target.tvTitle = null;
    target.grossWeightTime = null;
    target.clientName = null;
    target.carNum = null;
    target.tvJieSuanshu = null;
    target.unit_price = null;
    target.total_price = null;
    target.oil_money = null;
    target.shifu_jine = null;
    target.product = null;
    target.chengyun_danwei = null;
    target.unload_address = null;
    target.trans_type = null;
    target.account_holder = null;
    target.account = null;
    target.tvJspt = null;
    target.tvHwx = null;
    // The four total fields are nulled like the rest; every field set in the constructor is
    // cleared here.
    target.total_jiesuan = null;
    target.total_yingfujine = null;
    target.total_shifujine = null;
    target.total_kouyoujine = null;
  }
}
