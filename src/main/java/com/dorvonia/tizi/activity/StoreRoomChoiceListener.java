/*
 * Applies a list-dialog choice to the purchase appointment screen. The chosen entry of storPosArrs
 * becomes warehouseName and is shown in tvStoreRoom, and the clear icon is made visible.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;
import android.view.View;

public class StoreRoomChoiceListener implements DialogInterface.OnClickListener {

    public final String[] storPosArrs;
    public final PurchaseAppointActivity activity;

    public StoreRoomChoiceListener(PurchaseAppointActivity activity, String[] storPosArrs) {
        this.activity = activity;
        this.storPosArrs = storPosArrs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog index which is used directly into storPosArrs, so the array must list the
        // same items, in the same order, as the dialog shows.
        activity.warehouseName = storPosArrs[which];
        activity.tvStoreRoom.setText(activity.warehouseName);
        activity.ivWareClear.setVisibility(View.VISIBLE);
    }
}
