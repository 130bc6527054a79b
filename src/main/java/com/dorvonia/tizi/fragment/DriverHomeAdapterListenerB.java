/*
 * Ties a DriverHomeFragment to the waybill adapter's OnWaybillOpListener type; its body only keeps
 * the fragment reference.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.adapter.DriverHomeWaybillAdapter;

public class DriverHomeAdapterListenerB implements DriverHomeWaybillAdapter.OnWaybillOpListener{
    public final DriverHomeFragment fragment;

    public DriverHomeAdapterListenerB(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }
}
