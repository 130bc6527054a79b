/*
 * Connects the fragment's ten tappable views to DriverHomeFragment.onViewClicked and later removes
 * those connections. The constructor finds each view in source, keeps it in a field and installs a
 * debouncing listener that forwards the tapped view. unbind may run only once: it clears the
 * fragment reference, then detaches and drops every stored view so that none of them keeps calling
 * into the fragment.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class DriverHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    public DriverHomeFragment target;

    public View viewYuyue;
    public View viewPurchaseQueue;
    public View viewShipOut;
    public View viewWaybillCommit;
    public View viewAddressGuide;
    public View viewCarOrder;
    public View viewHistoryWaybill;
    public View viewUnloadLine;
    public View viewScrapSteelLoad;
    public View viewFgjj;

    /**
     * findRequiredView throws if an id is missing from source, and the description string names
     * the method that needed the view. Each listener is a DebouncingOnClickListener, which ignores
     * further clicks on any debounced view until its posted re-enable runs, so a quick double tap
     * does not send duplicate requests.
     */
    public DriverHomeFragment_ViewBinding(final DriverHomeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.yuyue, "method 'onViewClicked'");
        viewYuyue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view itself is passed on, so onViewClicked tells the buttons apart by
                // view.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.purchase_queue, "method 'onViewClicked'");
        viewPurchaseQueue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ship_out, "method 'onViewClicked'");
        viewShipOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.waybill_commit, "method 'onViewClicked'");
        viewWaybillCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_guide, "method 'onViewClicked'");
        viewAddressGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_order, "method 'onViewClicked'");
        viewCarOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hoistory_waybill, "method 'onViewClicked'");
        viewHistoryWaybill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.unload_line, "method 'onViewClicked'");
        viewUnloadLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scrap_steel_load, "method 'onViewClicked'");
        viewScrapSteelLoad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fgjj, "method 'onViewClicked'");
        viewFgjj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so unbind must be called exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Removing the listeners stops these views from calling onViewClicked on a fragment that
        // has been unbound; each field is nulled after its listener is cleared.
        viewYuyue.setOnClickListener(null);
        viewYuyue = null;
        viewPurchaseQueue.setOnClickListener(null);
        viewPurchaseQueue = null;
        viewShipOut.setOnClickListener(null);
        viewShipOut = null;
        viewWaybillCommit.setOnClickListener(null);
        viewWaybillCommit = null;
        viewAddressGuide.setOnClickListener(null);
        viewAddressGuide = null;
        viewCarOrder.setOnClickListener(null);
        viewCarOrder = null;
        viewHistoryWaybill.setOnClickListener(null);
        viewHistoryWaybill = null;
        viewUnloadLine.setOnClickListener(null);
        viewUnloadLine = null;
        viewScrapSteelLoad.setOnClickListener(null);
        viewScrapSteelLoad = null;
        viewFgjj.setOnClickListener(null);
        viewFgjj = null;
    }
}
