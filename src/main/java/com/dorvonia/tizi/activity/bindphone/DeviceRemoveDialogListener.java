/*
 * AppDialog commit listener whose only action is calling MyDeviceListActivity.operateDevice with
 * the activity, device id and position fixed at construction, so the call acts on the device
 * chosen when the dialog was created.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class DeviceRemoveDialogListener implements AppDialog.OnClickListener {

    public final MyDeviceListActivity activity;
    public final String deviceId;
    public final int position;

    public DeviceRemoveDialogListener(MyDeviceListActivity activity,String deviceId,int position) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.position = position;
    }

    @Override
    public void onCommitClickListener(View v) {
        MyDeviceListActivity.operateDevice(activity,deviceId,position);
    }

}
