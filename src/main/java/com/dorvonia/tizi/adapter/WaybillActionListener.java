/*
 * Handles the action buttons on a driver-home waybill row, with kind choosing the action. Each
 * action reads a listener field from the owning DriverHomeWaybillAdapter at click time, does
 * nothing if it is null, and otherwise casts it to a concrete fragment listener. Kinds 0 and
 * default both call DriverHomeFragment.queryPurchaseInfo, differing only in the status code
 * passed. Kind 1 reports the waybill number, and kinds 2 and 3 open the edit and view pounds
 * screens.
 */
package com.dorvonia.tizi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvonia.tizi.activity.EditPoundsActivity;
import com.dorvonia.tizi.activity.ViewPoundsActivity;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.fragment.DriverHomeFragment;

public final class WaybillActionListener implements View.OnClickListener {
    /**
     * 0 purchase query, 1 number callback, 2 edit pounds, 3 view pounds; any other value runs the
     * cancel query.
     */
    public final int kind;
    public final DriverHomeWaybillAdapter owner;
    /**
     * The row's waybill at bind time; every action uses its number or, for editing, the object
     * itself.
     */
    public final Waybill waybill;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 passes the fragment's purchaseStatusCode, while the default branch passes
                // cancelStatusCode for the same number.
                BaseViewHolderAdapter.Selectable fHomeAdapterListenerA = owner.selectable;
                if (fHomeAdapterListenerA != null) {
                    // selectable must be a DriverHomeAdapterListenerC, or this cast throws.
                    com.dorvonia.tizi.fragment.DriverHomeAdapterListenerC listenerC = (com.dorvonia.tizi.fragment.DriverHomeAdapterListenerC) fHomeAdapterListenerA;
                    DriverHomeFragment.queryPurchaseInfo(listenerC.fragment, waybill.getWNumber(), listenerC.fragment.purchaseStatusCode);
                }
                return;
            }
            case 1: {
                BaseViewHolderAdapter.TextChangeListener listener = owner.parentListener;
                if (listener != null) {
                    // Only the waybill number reaches the parent listener, e.g. "W001".
                    listener.onTextChanged(waybill.getWNumber());
                }
                return;
            }
            case 2: {
                DriverHomeWaybillAdapter.OnWaybillActionListener onWaybillActionListener = owner.firstListener;
                if (onWaybillActionListener != null) {
                    // The first listener must be DriverHomeAdapterListenerA; its fragment's
                    // activity both builds and starts the intent.
                    Activity adapter1 = ((com.dorvonia.tizi.fragment.DriverHomeAdapterListenerA) onWaybillActionListener).fragment.getActivity();
                    int defaultIndex = EditPoundsActivity.DEFAULT_INDEX;
                    Intent intent = new Intent(adapter1, EditPoundsActivity.class);
                    // The whole waybill goes as the "waybill" extra, so the edit screen gets the
                    // row's data without another lookup.
                    intent.putExtra("waybill", waybill);
                    adapter1.startActivity(intent);
                }
                return;
            }
            case 3: {
                DriverHomeWaybillAdapter.OnWaybillActionListener waybillActionListenerB = owner.firstListener;
                if (waybillActionListenerB != null) {
                    String wNumber = waybill.getWNumber();
                    // Only the number is passed, so the view screen works from that number alone.
                    ViewPoundsActivity.start(((com.dorvonia.tizi.fragment.DriverHomeAdapterListenerA) waybillActionListenerB).fragment.getActivity(), wNumber);
                }
                return;
            }
            default: {
                DriverHomeWaybillAdapter.OnWaybillOpListener cancelListener = owner.secondListener;
                if (cancelListener != null) {
                    String wNumber = waybill.getWNumber();
                    // The second listener must be DriverHomeAdapterListenerB, whose fragment
                    // supplies cancelStatusCode.
                    com.dorvonia.tizi.fragment.DriverHomeAdapterListenerB listenerB = (com.dorvonia.tizi.fragment.DriverHomeAdapterListenerB) cancelListener;
                    DriverHomeFragment.queryPurchaseInfo(listenerB.fragment, wNumber, listenerB.fragment.cancelStatusCode);
                }
                return;
            }
        }
    }

    public WaybillActionListener(DriverHomeWaybillAdapter owner, Waybill waybill, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.waybill = waybill;
    }
}
