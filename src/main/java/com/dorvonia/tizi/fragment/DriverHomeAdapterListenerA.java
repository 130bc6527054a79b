/*
 * Ties a DriverHomeFragment to the waybill adapter's OnWaybillActionListener type; its body only
 * keeps the fragment reference.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.adapter.DriverHomeWaybillAdapter;

public class DriverHomeAdapterListenerA implements DriverHomeWaybillAdapter.OnWaybillActionListener{
    public final DriverHomeFragment fragment;

    public DriverHomeAdapterListenerA(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }
}
