/*
 * Drives paging for MarketFragment's waybill list. Pull-to-refresh resets to page 1, and load-more
 * asks for the next page only while the last fetched batch held a full page.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class MarketRefreshListener extends RefreshListenerAdapter {
    public final MarketFragment fragment;
    public MarketRefreshListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // The list is emptied first so that page 1 replaces it, because SaleWaybillListCallback
        // appends.
        fragment.waybills.clear();//刷新时，先清空已有列表
        // The adapter is told right away, so the list stays empty until page 1 arrives.
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;//将页数置为初始值
        MarketFragment.loadWaybills(fragment, 1);//加载数据
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // 只要查询到的数据量不小于一页数据量，就认为还有数据可查
        if (fragment.pendingWaybills.size() >= fragment.pageSize) {
            // pageIndex is advanced before the call, so from page 1 this requests page 2.
            MarketFragment.loadWaybills(fragment, ++fragment.pageIndex);
        } else {
            ToastUtil.show(fragment.getActivity(), R.string.no_more);
        }
        // finishLoadmore runs on both branches right after the request is sent, not after it
        // returns.
        refreshLayout.finishLoadmore();
    }
}
