/*
 * Reacts to the unbind reply by its code. The code is read with getString and compared as text, so
 * a numeric 200 in the JSON still matches "200".
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

/**
 * Handles the reply to an unbind request. Both "200" and "204" reload user data and close the
 * dialog; any other code leaves the dialog open.
 */
public class UnbindOwnerCallback extends XutilsHttp.WXCallBack {
    public final SettingFragment fragment;
    public final RxDialogSureCancel cancelDialog;

    public UnbindOwnerCallback(SettingFragment fragment, RxDialogSureCancel cancelDialog) {
        this.fragment = fragment;
        this.cancelDialog = cancelDialog;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject reposonsejson = JSON.parseObject(response);
        // On "200" a fixed success message is shown, and the user data is reloaded before the
        // dialog closes.
        if ("200".equals(reposonsejson.getString("code"))) {
            ToastUtil.show(fragment.getContext(), "解绑成功");
            User.setUserData(fragment.getActivity(), fragment);
            cancelDialog.dismiss();
        } else if ("204".equals(reposonsejson.getString("code"))) {
            ToastUtil.show(fragment.getContext(), reposonsejson.getString("msg"));
            cancelDialog.dismiss();
            User.setUserData(fragment.getActivity(), fragment);
        }
    }
}
