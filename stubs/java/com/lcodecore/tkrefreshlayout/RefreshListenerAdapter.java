// Stand-in for tkrefreshlayout's RefreshListenerAdapter (library not served): the callbacks a
// TwinklingRefreshLayout makes; subclasses override the ones they need.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /** A pull down or startRefresh(): reload; end with finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** A pull up or scrolling to the end: load the next page; end with finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
