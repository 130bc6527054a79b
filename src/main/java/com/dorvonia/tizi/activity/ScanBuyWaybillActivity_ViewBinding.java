/*
 * Wires five views of ScanBuyWaybillActivity by id and routes clicks on the change-car button and
 * the scan icon to onViewClicked through debouncing listeners. The single-argument constructor
 * searches the activity's window decor view. unbind nulls the view fields and detaches both click
 * listeners, and it may run only once because it clears its target first and a second call throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

public class ScanBuyWaybillActivity_ViewBinding implements Unbinder {
    private ScanBuyWaybillActivity target;

    /**
     * These two views are kept so unbind can remove the click listeners it set.
     */
    private View btnChangeCarClickView;
    private View scanBuyWaybillClickView;

    @UiThread
    public ScanBuyWaybillActivity_ViewBinding(ScanBuyWaybillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanBuyWaybillActivity_ViewBinding(ScanBuyWaybillActivity target, View source) {
        this.target = target;
        View view;
        // The view is found untyped first because the same reference receives a click listener and
        // is also cast into the field.
        view = Utils.findRequiredView(source, R.id.btn_change_car, "field 'btnChangeCar' and method 'onViewClicked'");
        target.btnChangeCar = Utils.castView(view, R.id.btn_change_car, "field 'btnChangeCar'", Button.class);
        btnChangeCarClickView = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // one's handling has finished, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.waybill_title, "field 'title'", TextView.class);

        target.tvCurrentCar = Utils.findRequiredViewAsType(source, R.id.tv_current_car, "field 'tvCurrentCar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_buy_waybill, "field 'scanBuyWaybill' and method 'onViewClicked'");
        target.scanBuyWaybill = Utils.castView(view, R.id.scan_buy_waybill, "field 'scanBuyWaybill'", ImageView.class);
        scanBuyWaybillClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.carListSpinner = Utils.findRequiredViewAsType(source, R.id.car_list, "field 'carListSpinner'", NiceSpinner.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ScanBuyWaybillActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.btnChangeCar = null;
        target.title = null;
        target.tvCurrentCar = null;
        target.scanBuyWaybill = null;
        target.carListSpinner = null;

        // Removing the listeners drops their hold on the activity, because each anonymous listener
        // refers to target.
        btnChangeCarClickView.setOnClickListener(null);
        btnChangeCarClickView = null;
        scanBuyWaybillClickView.setOnClickListener(null);
        scanBuyWaybillClickView = null;

    }
}
