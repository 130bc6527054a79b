/*
 * Ties a DriverHomeFragment to BaseViewHolderAdapter's Selectable type; its body only stores that
 * fragment reference.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;

public class DriverHomeAdapterListenerC implements BaseViewHolderAdapter.Selectable{
    public final DriverHomeFragment fragment;

    public DriverHomeAdapterListenerC(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }
}
