package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;

/**
 * Only keeps a reference to the MarketFragment; it adds no members beyond the constructor.
 */
public class MarketHolderListener implements WaybillHistoryAdapter.FillInfoListener {

    public final MarketFragment marketFragment;

    public MarketHolderListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

}
