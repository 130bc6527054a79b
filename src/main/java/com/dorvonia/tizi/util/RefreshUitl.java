package com.dorvonia.tizi.util;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh helpers.
 */
public class RefreshUitl {

    /** Ends both a running refresh and a running load-more. */
    public static void finishLoading(TwinklingRefreshLayout layout) {
        layout.finishRefreshing();
        layout.finishLoadmore();
    }

    public static void disableLoadMore(TwinklingRefreshLayout layout) {
        layout.setEnableLoadmore(false);
    }

    public static void ableLoadMore(TwinklingRefreshLayout layout) {
        layout.setEnableLoadmore(true);
    }
}
