/*
 * Holds a MarketFragment for the WaybillHistoryAdapter details callback and declares nothing
 * beyond its constructor.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;

public class MarketDetailsListener implements WaybillHistoryAdapter.DetailsListener {
    public final MarketFragment fragment;

    public MarketDetailsListener(MarketFragment fragment) {
        this.fragment = fragment;
    }
}
