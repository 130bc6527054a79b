/*
 * Binds ShipOutBookedActivity's annotated fields to views under the given root and wires the
 * cancel button to onViewClicked. The constructor looks up each view by id and checks its type
 * with castView. unbind reverses this, nulling every field and removing the click listener from
 * the button view it kept. A binding can be unbound only once, because the first call clears
 * target and a second call throws.
 */
package com.dorvonia.tizi.activity.shipout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class ShipOutBookedActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is null after unbind.
   */
  public ShipOutBookedActivity target;

  /**
   * Kept so unbind can remove the click listener, since target.btnCancle is nulled before the
   * listener is removed.
   */
  public View cancelBtnView;

  public ShipOutBookedActivity_ViewBinding(final ShipOutBookedActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPortName = Utils.castView(Utils.findRequiredView(source, R.id.tv_port_name, "field 'tvPortName'"), R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.tvYunFei = Utils.castView(Utils.findRequiredView(source, R.id.tv_yunfei, "field 'tvYunFei'"), R.id.tv_yunfei, "field 'tvYunFei'", TextView.class);
    target.tvPlanId = Utils.castView(Utils.findRequiredView(source, R.id.tv_plan_id, "field 'tvPlanId'"), R.id.tv_plan_id, "field 'tvPlanId'", TextView.class);
    target.tvYyr = Utils.castView(Utils.findRequiredView(source, R.id.tv_yyr, "field 'tvYyr'"), R.id.tv_yyr, "field 'tvYyr'", TextView.class);
    target.tvCar = Utils.castView(Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar'"), R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvShipName = Utils.castView(Utils.findRequiredView(source, R.id.tv_ship_name, "field 'tvShipName'"), R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvAcceptShipName = Utils.castView(Utils.findRequiredView(source, R.id.tv_accept_ship_name, "field 'tvAcceptShipName'"), R.id.tv_accept_ship_name, "field 'tvAcceptShipName'", TextView.class);
    target.tvGoodsName = Utils.castView(Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'"), R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_goods_address, "field 'tvGoodsAddress'"), R.id.tv_goods_address, "field 'tvGoodsAddress'", TextView.class);
    target.descReason = Utils.castView(Utils.findRequiredView(source, R.id.desc_reason, "field 'descReason'"), R.id.desc_reason, "field 'descReason'", TextView.class);
    target.tvReason = Utils.castView(Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvShr = Utils.castView(Utils.findRequiredView(source, R.id.tv_shr, "field 'tvShr'"), R.id.tv_shr, "field 'tvShr'", TextView.class);
    target.descShr = Utils.castView(Utils.findRequiredView(source, R.id.desc_shr, "field 'descShr'"), R.id.desc_shr, "field 'descShr'", TextView.class);
    // viewBtm is declared as a plain View, so findRequiredView's result is assigned without
    // castView.
    target.viewBtm = Utils.findRequiredView(source, R.id.view_btm, "field 'viewBtm'");
    target.tvAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'tvAction'"), R.id.action, "field 'tvAction'", TextView.class);
    // One lookup serves both the field and the click handler, and its description names both uses
    // for the error a missing view raises.
    View view = Utils.findRequiredView(source, R.id.cancle_btn_book, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.cancle_btn_book, "field 'btnCancle'", Button.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a fast double tap on cancel leads to
    // a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so this listener keeps the activity reachable
        // until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShipOutBookedActivity target = this.target;
    // This throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPortName = null;
    target.tvYunFei = null;
    target.tvPlanId = null;
    target.tvYyr = null;
    target.tvCar = null;
    target.tvShipName = null;
    target.tvAcceptShipName = null;
    target.tvGoodsName = null;
    target.tvGoodsAddress = null;
    target.descReason = null;
    target.tvReason = null;
    target.tvShr = null;
    target.descShr = null;
    target.viewBtm = null;
    target.tvAction = null;
    target.btnCancle = null;

    // Removing the listener drops the anonymous listener, and with it the reference to the
    // activity that it captured.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
