/*
 * Pages DriverPayCardFragment's gas-card list from the pull-to-refresh layout; both gestures
 * reload using the host DriverPayActivity's selected pay type.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.activity.DriverPayActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class RefreshListener extends RefreshListenerAdapter {
    public final DriverPayCardFragment fragment;

    public RefreshListener(DriverPayCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Load-more moves on to the next page and leaves the cards already listed in place.
        fragment.pageNum++;
        fragment.loadGasCards(((DriverPayActivity) fragment.getActivity()).selectedPayType);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and empties the list first, and notifies the adapter so the
        // old rows go away before the new page arrives.
        fragment.pageNum = 1;
        fragment.gasCards.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadGasCards(((DriverPayActivity) fragment.getActivity()).selectedPayType);
    }
}
