/*
 * Binds the fragment's image and text fields by id and attaches a debouncing click listener to
 * each of seven clickable views, all forwarding to onViewClicked. Each clickable view is kept in a
 * field of its own, because unbind must remove its listener; without that, the anonymous listener,
 * which captures the final target, would keep the fragment reachable through the view. unbind also
 * nulls every bound field, and the fragment's response callbacks check those fields to detect that
 * the view has gone away.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class DriverPayMainFragment_ViewBinding implements Unbinder {
  public DriverPayMainFragment target;

  /**
   * iv_qrcode and tv_recharge are both bound fields and click targets; the other stored views are
   * used only for clicks.
   */
  public View qrCodeView;

  public View rechargeView;

  public View detailView;

  public View oilDetailView;

  public View gasDetailView;

  public View ketiDetailView;

  public View eyesView;

  public DriverPayMainFragment_ViewBinding(final DriverPayMainFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id points to
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'qrCode' and method 'onViewClicked'");
    target.qrCode = Utils.castView(view, R.id.iv_qrcode, "field 'qrCode'", ImageView.class);
    qrCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // activities or two summary loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOil = Utils.castView(Utils.findRequiredView(source, R.id.tv_oil, "field 'tvOil'"), R.id.tv_oil, "field 'tvOil'", TextView.class);
    target.tvGas = Utils.castView(Utils.findRequiredView(source, R.id.tv_gas, "field 'tvGas'"), R.id.tv_gas, "field 'tvGas'", TextView.class);
    target.tvKeti = Utils.castView(Utils.findRequiredView(source, R.id.tv_keti, "field 'tvKeti'"), R.id.tv_keti, "field 'tvKeti'", TextView.class);
    target.ivEyes = Utils.castView(Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes'"), R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    // The detail views receive listeners but are never assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oil_detail, "method 'onViewClicked'");
    oilDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gas_detail, "method 'onViewClicked'");
    gasDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keti_detail, "method 'onViewClicked'");
    ketiDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_eyes, "method 'onViewClicked'");
    eyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverPayMainFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the null checks in DriverPayMainFragment's callbacks
    // return early.
    target.qrCode = null;
    target.tvTotal = null;
    target.tvRecharge = null;
    target.tvOil = null;
    target.tvGas = null;
    target.tvKeti = null;
    target.ivEyes = null;

    // Removing every listener releases its hold on the captured fragment before the views are
    // dropped.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    oilDetailView.setOnClickListener(null);
    oilDetailView = null;
    gasDetailView.setOnClickListener(null);
    gasDetailView = null;
    ketiDetailView.setOnClickListener(null);
    ketiDetailView = null;
    eyesView.setOnClickListener(null);
    eyesView = null;
  }
}
