package com.dorvonia.tizi.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import refresh.RefreshListener;

/**
 * Pull-to-refresh passes false, so the callback replaces the records. Load-more passes true, so
 * the callback appends instead of clearing.
 */
public class RechargeHistoryRefreshListener extends RefreshListener {
    public final RechargeHistoryActivity activity;

    public RechargeHistoryRefreshListener(RechargeHistoryActivity rechargeHistoryActivity) {
        this.activity = rechargeHistoryActivity;
    }

    @Override // refresh.RefreshListener
    public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
        RechargeHistoryActivity.requestHistory(this.activity, true);
    }

    @Override // refresh.RefreshListener
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        RechargeHistoryActivity.requestHistory(this.activity, false);
    }
}
