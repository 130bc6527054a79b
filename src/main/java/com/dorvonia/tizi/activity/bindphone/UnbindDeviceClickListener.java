/*
 * Confirm handler for the unbind dialog in BindPhoneActivity, which sends the unbind request when
 * pressed.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.view.View;

import app.compat.HttpParamsHelper;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.HashMap;

public class UnbindDeviceClickListener implements AppDialog.OnClickListener {

    public final BindPhoneActivity activity;

    public UnbindDeviceClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommitClickListener(View v) {
        // The bound device id, token, phone number and login type are all read from the activity
        // at click time. The map plus the bdtype and id values go to HttpParamsHelper.withParams,
        // and upLoadJson on its result posts to DEVICE_UNBINDING, with the reply handled by
        // UnbindDeviceCallback.
        String boundDeviceId = activity.boundDeviceId;
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", activity.accessToken);
        params.put("bd_account", activity.phoneNumber);
        HttpParamsHelper.withParams(params, "bdtype", activity.loginType, "id", boundDeviceId)
                .upLoadJson(activity, URL.getInstance().DEVICE_UNBINDING, params, activity.accessToken,
                        new UnbindDeviceCallback(activity));
    }

}
