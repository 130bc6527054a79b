package com.dorvonia.tizi.activity.salejj;

import com.dorvonia.tizi.adapter.SaleAppointAdapter2;

/**
 * Adapter listener and callback for SaleAppointAdapter2, tied to one SaleEnterJjActivity.
 */
public final class SaleEnterItemListener implements SaleAppointAdapter2.SaleAppointListener, SaleAppointAdapter2.SaleAppointCallback{

    public final SaleEnterJjActivity activity;

    public SaleEnterItemListener(final SaleEnterJjActivity activity, final int countTime) {
        this.activity = activity;
    }
}
