/*
 * Wires a HomeFragment to its inflated layout. The constructor finds each required view under
 * source by id and stores the typed ones in the fragment's fields. It also attaches click
 * listeners that all forward to the fragment's single onViewClicked(View), which must tell the
 * buttons apart by the clicked view. Every click-bound view is kept in a field here so that
 * unbind() can later remove its listener, and unbind() reverses the work once, throwing if called
 * again.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.compat.ImageTextView;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind() sets it to null, which is how a repeated unbind() is
     * detected.
     */
    public HomeFragment target;

    /**
     * Each view* field keeps one click-bound view so unbind() can detach the listener that
     * captures the fragment; nine are kept, one per click-bound id.
     */
    public View viewPointExchangeImg;

    public View viewCarImg;

    public View viewDriverImg;

    public View viewWaybillImg;

    public View viewHelp;

    public View viewTrailerImg;

    public View viewDriverpayImg;

    public View viewComplementInfo;

    public View viewCarBa;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source, and
        // the description string names the field and method in that message; castView likewise
        // reports a view of the wrong class.
        view = Utils.findRequiredView(source, R.id.point_exchange_img, "field 'pointExchangeImg' and method 'onViewClicked'");
        target.pointExchangeImg = Utils.castView(view, R.id.point_exchange_img, "field 'pointExchangeImg'", ImageTextView.class);
        viewPointExchangeImg = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_img, "field 'carImageTextView' and method 'onViewClicked'");
        target.carImageTextView = Utils.castView(view, R.id.car_img, "field 'carImageTextView'", ImageTextView.class);
        viewCarImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_img, "field 'driverImageTextView' and method 'onViewClicked'");
        target.driverImageTextView = Utils.castView(view, R.id.driver_img, "field 'driverImageTextView'", ImageTextView.class);
        viewDriverImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.waybill_img, "field 'waybillImageTextView' and method 'onViewClicked'");
        target.waybillImageTextView = Utils.castView(view, R.id.waybill_img, "field 'waybillImageTextView'", ImageTextView.class);
        viewWaybillImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_help, "field 'helpTextView' and method 'onViewClicked'");
        target.helpTextView = Utils.castView(view, R.id.id_help, "field 'helpTextView'", ImageTextView.class);
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.trailer_img, "field 'trailerImg' and method 'onViewClicked'");
        target.trailerImg = Utils.castView(view, R.id.trailer_img, "field 'trailerImg'", ImageTextView.class);
        viewTrailerImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.driverpay_img, "field 'driverpayImageTextView' and method 'onViewClicked'");
        target.driverpayImageTextView = Utils.castView(view, R.id.driverpay_img, "field 'driverpayImageTextView'", ImageTextView.class);
        viewDriverpayImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_complementInfo, "field 'complementImageTextView' and method 'onViewClicked'");
        target.complementImageTextView = Utils.castView(view, R.id.id_complementInfo, "field 'complementImageTextView'", ImageTextView.class);
        viewComplementInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // pay is bound as a plain TextView with no click handler, so unbind() only clears the
        // field and has no view of it to detach.
        target.pay = Utils.castView(Utils.findRequiredView(source, R.id.pay, "field 'pay'"), R.id.pay, "field 'pay'", TextView.class);
        // car_ba gets only a click handler and no fragment field; its view is remembered solely so
        // unbind() can remove that handler.
        view = Utils.findRequiredView(source, R.id.car_ba, "method 'onViewClicked'");
        viewCarBa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field, so the fragment's fields can still
        // be cleared after this.target marks the binding as spent.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's references lets the old view tree be released while the fragment
        // object itself lives on.
        target.pointExchangeImg = null;
        target.carImageTextView = null;
        target.driverImageTextView = null;
        target.waybillImageTextView = null;
        target.helpTextView = null;
        target.trailerImg = null;
        target.driverpayImageTextView = null;
        target.complementImageTextView = null;
        target.pay = null;

        // Each anonymous listener holds the fragment through the captured target, so it is removed
        // before the view reference is dropped; every view field is dereferenced here, so unbind()
        // relies on the constructor having finished.
        viewPointExchangeImg.setOnClickListener(null);
        viewPointExchangeImg = null;
        viewCarImg.setOnClickListener(null);
        viewCarImg = null;
        viewDriverImg.setOnClickListener(null);
        viewDriverImg = null;
        viewWaybillImg.setOnClickListener(null);
        viewWaybillImg = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewTrailerImg.setOnClickListener(null);
        viewTrailerImg = null;
        viewDriverpayImg.setOnClickListener(null);
        viewDriverpayImg = null;
        viewComplementInfo.setOnClickListener(null);
        viewComplementInfo = null;
        viewCarBa.setOnClickListener(null);
        viewCarBa = null;
    }
}
