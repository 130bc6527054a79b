package com.dorvonia.tizi.fragment;

/**
 * Only keeps a reference to the MarketFragment; it adds no members beyond the constructor.
 */
public class MarketAdapterListener implements com.dorvonia.tizi.adapter.WaybillHistoryAdapter.PhotoListener {

    public final MarketFragment marketFragment;

    public MarketAdapterListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

}
