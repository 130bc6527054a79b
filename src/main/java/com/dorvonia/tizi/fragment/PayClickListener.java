package com.dorvonia.tizi.fragment;

import android.view.View;

import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;

/**
 * Row click listener of SupplyFragment's supply list. The supply rows open nothing (as on
 * SupplyActivity, whose goods listener has no action either): the click is taken and ends here.
 */
public class PayClickListener implements BaseViewHolderAdapter.ItemClickListener {
    public final SupplyFragment fragment;

    public PayClickListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
