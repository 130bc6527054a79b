package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindingutil.ViewFinder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class SupplyActivity_ViewBinding implements Unbinder {
    public SupplyActivity target;
    public View areaView;
    public View recAreaView;
    public View searchView;
    public View clearView;

    public SupplyActivity_ViewBinding(final SupplyActivity target, View view) {
        this.target = target;
        View viewB = ViewFinder.findRequiredView(view, R.id.area, "field 'areaTextView' and method 'onViewClicked'");
        target.areaTextView = ViewFinder.castView(viewB, R.id.area, "field 'areaTextView'", TextView.class);
        this.areaView = viewB;
        viewB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View viewB2 = ViewFinder.findRequiredView(view, R.id.rec_area, "field 'recAreaTv' and method 'onViewClicked'");
        target.recAreaTv = ViewFinder.castView(viewB2, R.id.rec_area, "field 'recAreaTv'", TextView.class);
        this.recAreaView = viewB2;
        viewB2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View viewB3 = ViewFinder.findRequiredView(view, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = ViewFinder.castView(viewB3, R.id.search, "field 'search'", TextView.class);
        this.searchView = viewB3;
        viewB3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View viewB4 = ViewFinder.findRequiredView(view, R.id.btn_clear, "field 'clear' and method 'onViewClicked'");
        target.clear = ViewFinder.castView(viewB4, R.id.btn_clear, "field 'clear'", TextView.class);
        this.clearView = viewB4;
        viewB4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.supplyRecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.supply_list, "field 'supplyRecyclerView'"), R.id.supply_list, "field 'supplyRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SupplyActivity supplyActivity = this.target;
        if (supplyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
