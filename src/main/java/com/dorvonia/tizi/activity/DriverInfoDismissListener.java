/*
 * Sets the activity's window alpha back to 1.0f when the popup window it is attached to is
 * dismissed.
 */
package com.dorvonia.tizi.activity;

import android.widget.PopupWindow;

public class DriverInfoDismissListener implements PopupWindow.OnDismissListener {

    public final DriverInfoActivity activity;

    public DriverInfoDismissListener(DriverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1.0f);
    }
}
