/*
 * Reacts to a choice in a list dialog. The tapped index picks a name from units and a number from
 * the activity's shipNumberList. Both are stored on the activity and logged, and the name is shown
 * in tvSelectCydw.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;

public class CydwSelectListener implements DialogInterface.OnClickListener {
    public final String[] units;
    public final EditPoundsActivity activity;

    public CydwSelectListener(EditPoundsActivity activity, String[] units) {
        this.activity = activity;
        this.units = units;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.shipName = units[which];
        // The same index is used for both, so units and shipNumberList must be in the same order,
        // and shipNumberList must be at least as long as units.
        activity.toNumber = activity.shipNumberList.get(which);
        LogAppender.appendLog(new StringBuilder("which:").append(which).append("showCydwSelectView:"), activity.toNumber);
        activity.tvSelectCydw.setText(activity.shipName);
    }
}
