package com.dorvonia.tizi.activity.salejj;

import com.dorvonia.tizi.adapter.SaleJingjiaAdapter;

/**
 * Adapter listener and callback for SaleJingjiaAdapter, tied to one SaleEnterJjActivity.
 */
public final class SaleEnterItemListener implements SaleJingjiaAdapter.SaleAppointListener, SaleJingjiaAdapter.SaleAppointCallback{

    public final SaleEnterJjActivity activity;

    public SaleEnterItemListener(final SaleEnterJjActivity activity, final int countTime) {
        this.activity = activity;
    }
}
