/*
 * Butter Knife binding for ScanBuyWaybillActivity. The constructor finds the title, current-car
 * and scan views in the source view and assigns them to the activity's fields. It also gives the
 * scan button a debounced click listener that calls onViewClicked. unbind clears those fields and
 * the listener and can run only once; a second call throws IllegalStateException.
 */
package com.dorvonia.tizi.activity.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class ScanBuyWaybillActivity_ViewBinding implements Unbinder {
  public ScanBuyWaybillActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View scanBuyWaybillView;

  public ScanBuyWaybillActivity_ViewBinding(final ScanBuyWaybillActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in the source view, so each bound id must
    // exist in the inflated layout.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentCar = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_car, "field 'tvCurrentCar'"), R.id.tv_current_car, "field 'tvCurrentCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_buy_waybill, "field 'scanBuyWaybill' and method 'onViewClicked'");
    target.scanBuyWaybill = Utils.castView(view, R.id.scan_buy_waybill, "field 'scanBuyWaybill'", ImageView.class);
    scanBuyWaybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

      @Override
      public void unbind() {
		ScanBuyWaybillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

		    target.tvTitle = null;
        target.tvCurrentCar = null;
        target.scanBuyWaybill = null;

        scanBuyWaybillView.setOnClickListener(null);
        scanBuyWaybillView = null;

      }
      }
