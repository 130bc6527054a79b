/*
 * Commit-button handler for a device dialog in MyDeviceListActivity: the activity, device id and
 * list position captured at construction are passed unchanged to the static
 * MyDeviceListActivity.operateDevice when the user confirms.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class DeviceRemoveClickListener implements AppDialog.OnClickListener {

    public final MyDeviceListActivity activity;
    public final String deviceId;
    public final int position;

    public DeviceRemoveClickListener(MyDeviceListActivity activity,String deviceId,int position) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.position = position;
    }

    @Override
    public void onCommitClickListener(View v) {
        MyDeviceListActivity.operateDevice(activity,deviceId,position);
    }

}
