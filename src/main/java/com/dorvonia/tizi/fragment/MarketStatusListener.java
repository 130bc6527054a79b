package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;

/**
 * The arrival button's listener: the row's click handler reads the fragment from it.
 */
public class MarketStatusListener implements WaybillHistoryAdapter.StatusListener {
    public final MarketFragment fragment;

    public MarketStatusListener(MarketFragment fragment) {
        this.fragment = fragment;
    }
}
