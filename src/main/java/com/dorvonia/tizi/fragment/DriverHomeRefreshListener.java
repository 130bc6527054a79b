/*
 * Drives the driver home waybill list from pull gestures. A refresh empties the fragment's waybill
 * list and then asks the fragment to load it again.
 */
package com.dorvonia.tizi.fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class DriverHomeRefreshListener extends RefreshListenerAdapter {
    public final DriverHomeFragment fragment;

    public DriverHomeRefreshListener(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Load more fetches nothing; it only calls refreshLayout.finishLoadmore().
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before loadWaybills runs, so the old rows
        // leave the screen before the reload starts.
        fragment.waybills.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadWaybills();
    }
}
