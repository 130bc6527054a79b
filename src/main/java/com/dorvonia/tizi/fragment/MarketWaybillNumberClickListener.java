package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.activity.ViewPoundsActivity;
import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;

/**
 * Pound details button of a sale waybill row: shows the pounds of that waybill.
 */
public class MarketWaybillNumberClickListener implements WaybillHistoryAdapter.WaybillNumberListener {
    public final MarketFragment fragment;

    public MarketWaybillNumberClickListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNumber(String waybillNumber) {
        ViewPoundsActivity.start(fragment.getActivity(), waybillNumber);
    }
}
