/*
 * Keeps a MarketFragment reference as the waybill list adapter's photo listener; the class
 * declares no method of its own.
 */
package com.dorvonia.tizi.fragment;

public class MarketPhotoListener implements com.dorvonia.tizi.adapter.WaybillHistoryAdapter.PhotoListener {

    public final MarketFragment fragment;

    public MarketPhotoListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

}
