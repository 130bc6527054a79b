package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;

/**
 * Holds the fragment for waybill detail callbacks. It declares no methods of its own.
 */
public class MarketListener implements WaybillHistoryAdapter.DetailsListener {
    public final MarketFragment fragment;

    public MarketListener(MarketFragment fragment) {
        this.fragment = fragment;
    }
}
