/*
 * Wires CarListActivity's five view fields to their ids in source, routes clicks on add_car to
 * onViewClicked, and undoes all of this in unbind. Lookups go through Utils, so a missing view or
 * one of the wrong type fails in the constructor instead of leaving a null field.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CarListActivity_ViewBinding implements Unbinder {
    public CarListActivity target;

    /**
     * Kept separately from target.addCar so that unbind can still reach the view after that field
     * is cleared and detach its click listener.
     */
    public View addCarView;

    public CarListActivity_ViewBinding(CarListActivity target, View source) {
        this.target = target;

        target.swipeRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.car_list, "field 'swipeRecyclerView'"), R.id.car_list, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
        target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.add_car, "field 'addCar' and method 'onViewClicked'");
        target.addCar = Utils.castView(view, R.id.add_car, "field 'addCar'", Button.class);
        addCarView = view;
        // The debouncing listener passes the clicked view through, so the switch in onViewClicked
        // sees R.id.add_car.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CarListActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRecyclerView = null;
        target.llHead = null;
        target.mSwipeRefreshLayout = null;
        target.addCar = null;
        target.tvTitle = null;

        addCarView.setOnClickListener(null);
        addCarView = null;
    }
}
