package com.dorvonia.tizi.fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import refresh.RefreshListener;

public class DriverHomeRefreshListener extends RefreshListener {
    public final DriverHomeFragment fragment;

    public DriverHomeRefreshListener(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Load more fetches nothing; it only calls refreshLayout.l().
        refreshLayout.l();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // waybills is emptied before reloading, so old entries are not kept beside the new ones.
        fragment.waybills.clear();
        fragment.loadWaybills();
    }
}
