/*
 * Holds the activity, device id and row position chosen when a device dialog is built, and on the
 * confirm button forwards all three to MyDeviceListActivity.operateDevice; it does nothing else
 * with them.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class DeviceRemoveConfirmListener implements AppDialog.OnClickListener {

    public final MyDeviceListActivity activity;
    public final String deviceId;
    public final int position;

    public DeviceRemoveConfirmListener(MyDeviceListActivity activity,String deviceId,int position) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.position = position;
    }

    @Override
    public void onCommitClickListener(View v) {
        MyDeviceListActivity.operateDevice(activity,deviceId,position);
    }

}
