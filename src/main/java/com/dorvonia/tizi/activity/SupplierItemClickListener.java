/*
 * Applies a supplier picked from a list dialog to EditPoundsActivity. The clicked position indexes
 * names, gysIdList and gysCodeList together, so all three must share the same order and at least
 * that length. The chosen name is shown, and its code drives applyPartnerTypeLayout.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;

public class SupplierItemClickListener implements DialogInterface.OnClickListener {

    public final EditPoundsActivity activity;
    public final String[] names;

    public SupplierItemClickListener(EditPoundsActivity activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.partnerName = names[which];
        activity.gysId = activity.gysIdList.get(which);
        activity.partnerId = activity.gysCodeList.get(which);
        activity.tvGysName.setText(activity.partnerName);
        activity.applyPartnerTypeLayout(activity.partnerId);
    }

}
