/*
 * Handles the confirm dialog for unbinding a driver in DriverListActivity. Cancel only dismisses
 * the dialog. Confirm dismisses it and posts the access token and the driver's id to the
 * DRIVER_UNBIND URL, with DriverUnbindCallback handling the reply.
 */
package com.dorvonia.tizi.activity;

import com.dorvonia.tizi.compat.CommonDialog;
import com.dorvonia.tizi.util.URL;

import app.compat.HttpParamsHelper;

import java.util.HashMap;

public class UnbindDriverDialogListener implements CommonDialog.DialogListener {

    public final DriverListActivity.DriverListItemOwner owner;
    public final CommonDialog dialog;
    /**
     * Index into driverListActivity.drivers that is read only when confirm is pressed, so the id
     * sent is that of whichever driver sits at this index at that moment.
     */
    public final int position;

    public UnbindDriverDialogListener(DriverListActivity.DriverListItemOwner driverUnbindOwner, CommonDialog commonDialog, int pos) {
        owner = driverUnbindOwner;
        dialog = commonDialog;
        position = pos;
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        this.dialog.dismiss();
        DriverListActivity driverListActivity = this.owner.driverListActivity;
        String id = driverListActivity.drivers.get(position).getString("id");
        HashMap<String, String> map = new HashMap<>();
        HttpParamsHelper.withParams(map, "accessToken", driverListActivity.fileUtil.getData("accessToken", null), "id", id)
                .post(driverListActivity, URL.getInstance().DRIVER_UNBIND, map, new DriverUnbindCallback(driverListActivity));
    }
}
