/*
 * Connects the TwinklingRefreshLayout gestures of RechargeHistoryActivity to its history request.
 * Load-more calls requestHistory with true, and pull-to-refresh calls it with false.
 */
package com.dorvonia.tizi.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class RechargeHistoryRefreshListener extends RefreshListenerAdapter {
    public final RechargeHistoryActivity activity;

    public RechargeHistoryRefreshListener(RechargeHistoryActivity rechargeHistoryActivity) {
        this.activity = rechargeHistoryActivity;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
        RechargeHistoryActivity.requestHistory(this.activity, true);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        RechargeHistoryActivity.requestHistory(this.activity, false);
    }
}
