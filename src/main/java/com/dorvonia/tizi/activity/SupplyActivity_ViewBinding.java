/*
 * Binds SupplyActivity's four clickable TextViews (area, receiving area, search, clear) and its
 * goods RecyclerView from the root view, storing each on the activity. Each clickable view gets a
 * debouncing listener that forwards to onViewClicked, where the activity branches on the view id.
 * unbind nulls the activity's fields, detaches all four listeners and clears its own references,
 * so a second unbind throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class SupplyActivity_ViewBinding implements Unbinder {
    public SupplyActivity target;
    /**
     * Clickable views are also kept here so unbind can still remove their listeners after it has
     * nulled the activity's fields.
     */
    public View areaView;
    public View recAreaView;
    public View searchView;
    public View clearView;

    public SupplyActivity_ViewBinding(final SupplyActivity target, View view) {
        this.target = target;
        // The lookup message names both the field and the method, because one view serves as the
        // TextView field and as the click source.
        View viewB = Utils.findRequiredView(view, R.id.area, "field 'areaTextView' and method 'onViewClicked'");
        target.areaTextView = Utils.castView(viewB, R.id.area, "field 'areaTextView'", TextView.class);
        this.areaView = viewB;
        viewB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View viewB2 = Utils.findRequiredView(view, R.id.rec_area, "field 'recAreaTv' and method 'onViewClicked'");
        target.recAreaTv = Utils.castView(viewB2, R.id.rec_area, "field 'recAreaTv'", TextView.class);
        this.recAreaView = viewB2;
        viewB2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View viewB3 = Utils.findRequiredView(view, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(viewB3, R.id.search, "field 'search'", TextView.class);
        this.searchView = viewB3;
        viewB3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View viewB4 = Utils.findRequiredView(view, R.id.btn_clear, "field 'clear' and method 'onViewClicked'");
        target.clear = Utils.castView(viewB4, R.id.btn_clear, "field 'clear'", TextView.class);
        this.clearView = viewB4;
        viewB4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list view gets no listener, so unbind has nothing to detach for it.
        target.supplyRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.supply_list, "field 'supplyRecyclerView'"), R.id.supply_list, "field 'supplyRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SupplyActivity supplyActivity = this.target;
        if (supplyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the check above instead of acting
        // on a released activity.
        this.target = null;
        supplyActivity.areaTextView = null;
        supplyActivity.recAreaTv = null;
        supplyActivity.search = null;
        supplyActivity.clear = null;
        supplyActivity.supplyRecyclerView = null;
        this.areaView.setOnClickListener(null);
        this.areaView = null;
        this.recAreaView.setOnClickListener(null);
        this.recAreaView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.clearView.setOnClickListener(null);
        this.clearView = null;
    }
}
