/*
 * Dispatches the clicks of one history row in HistoryCGWaybillAdapter, chosen by the type number
 * given when the listener is built. Each click reads the adapter's listener field at that moment
 * and does nothing if it is null. All actions hand on either the waybill itself or its number.
 */
package com.dorvonia.tizi.adapter;

import android.view.View;

import com.dorvonia.tizi.activity.HistoryWaybillListActivity;
import com.dorvonia.tizi.entity.HistoryCGWaybill;

public final class HistoryCGClickListener implements View.OnClickListener {
    public final int type;

    public final HistoryCGWaybillAdapter adapter;
    public final HistoryCGWaybill waybill;

    public HistoryCGClickListener(HistoryCGWaybillAdapter adapter, HistoryCGWaybill waybill, int type) {
        this.type = type;

        // Every branch stores the same references, so only onClick depends on the type.
        switch (this.type) {
            case 0:
                this.adapter = adapter;
                this.waybill = waybill;
                break;
            case 1:
                this.adapter = adapter;
                this.waybill = waybill;
                break;
            case 2:
                this.adapter = adapter;
                this.waybill = waybill;
                break;
            case 3:
                this.adapter = adapter;
                this.waybill = waybill;
                break;
            default:
                this.adapter = adapter;
                this.waybill = waybill;
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // Type 0 is the evaluation button, 1 edit, 2 view pounds and 3 delete, matching the order
        // bindItem attaches them. Type 3 and any unlisted type both call onDelete with the waybill
        // number.
        switch (this.type) {
            case 0:
                BaseViewHolderAdapter.TextChangeListener numberListener = this.adapter.numberListener;
                if (numberListener != null) {
                    numberListener.onTextChanged(this.waybill.getwNumber());
                }
                break;
            case 1:
                HistoryCGWaybillAdapter.CGActionListener cgActionListener2 = this.adapter.actionListener;
                if (cgActionListener2 != null) {
                    cgActionListener2.onWaybillSelected(this.waybill);
                }
                break;
            case 2:
                HistoryCGWaybillAdapter.CGActionListener cgActionListener3 = this.adapter.actionListener;
                if (cgActionListener3 != null) {
                    cgActionListener3.onNumber(this.waybill.getwNumber());
                }
                break;
            case 3:
                HistoryCGWaybillAdapter.CGDeleteListener cgDeleteListener = this.adapter.deleteListener;
                if (cgDeleteListener != null) {
                    String waybillNumber = this.waybill.getwNumber();
                    cgDeleteListener.onDelete(waybillNumber);
                }
                break;
            default:
                HistoryCGWaybillAdapter.CGDeleteListener cgDeleteListener2 = this.adapter.deleteListener;
                if (cgDeleteListener2 != null) {
                    String waybillNumber = this.waybill.getwNumber();
                    cgDeleteListener2.onDelete(waybillNumber);
                }
                break;
        }
    }
}
