/*
 * Turns a list tap into a waybill detail query. The tapped SaleWayBill is read from the fragment's
 * waybills list, and only when its status is 4 is MarketFragment.queryWaybillDetail called with
 * its number, 1 and that status.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.entity.SaleWayBill;

public class MarketItemClickListener implements BaseViewHolderAdapter.ItemClickListener {
    public final MarketFragment fragment;

    @Override
    public void onItemClick(View v, int position) {
        // Guards against a stale position: position 3 with only 3 waybills would otherwise throw
        // on get.
        if (fragment.waybills.isEmpty() || fragment.waybills.size() <= position) return;
        SaleWayBill entity = fragment.waybills.get(position);
        if (entity != null && entity.getWaybillStatus() == 4) {
            MarketFragment.queryWaybillDetail(fragment, entity.getWaybillNumber(), 1, entity.getWaybillStatus());
        }
    }

    public MarketItemClickListener(MarketFragment fdm) {
        this.fragment = fdm;
    }
}
