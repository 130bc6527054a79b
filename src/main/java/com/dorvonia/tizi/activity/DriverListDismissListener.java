/*
 * Restores DriverListActivity's window to full opacity when a popup closes. It sets alpha to 1.0
 * on the window attributes and writes them back with setAttributes.
 */
package com.dorvonia.tizi.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

public class DriverListDismissListener implements PopupWindow.OnDismissListener {
    public final DriverListActivity activity;

    public DriverListDismissListener(DriverListActivity driverListActivity) {
        this.activity = driverListActivity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        this.activity.getWindow().setAttributes(attributes);
    }
}
