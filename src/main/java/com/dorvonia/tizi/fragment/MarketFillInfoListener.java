/*
 * Keeps a MarketFragment reference as the waybill list adapter's fill-info listener; the class
 * declares no method of its own.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;

public class MarketFillInfoListener implements WaybillHistoryAdapter.FillInfoListener {

    public final MarketFragment fragment;

    public MarketFillInfoListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

}
