/*
 * Handles the confirm button of the owner-account closing dialog. It dismisses the dialog, posts
 * the fragment's stored access token and phone number to URL OWNER_ZX, and on success logs the
 * user out through SettingFragment.logout. SettingFragment.onViewClicked supplies the fragment and
 * the dialog.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.HashMap;

class CloseOwnerAccountConfirmListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final RxDialogSureCancel dialog2;

    public CloseOwnerAccountConfirmListener(SettingFragment settingFragment, RxDialogSureCancel dialog2) {
        this.fragment = settingFragment;
        this.dialog2 = dialog2;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the request starts, so the screen returns to the settings
        // page while the server answers.
        dialog2.dismiss();
        HashMap<String, String> mpap = new HashMap<>();
        // Both values come from the fields SettingFragment read from shared storage in initView,
        // not from a fresh read.
        mpap.put("accessToken", fragment.accessToken);
        mpap.put("phoneNumber", fragment.phoneNumber);
        XutilsHttp.getInstance().post(fragment.getActivity(), URL.getInstance().OWNER_ZX, mpap, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject jsonObject = ResponseParser.parseWithLog("login onSuccess result:", result, result);
                // The server message is shown for every response, whether it is a success or not.
                ToastUtil.showShort(fragment.getContext(), jsonObject.getString("msg"));
                // fastjson getString renders a numeric 200 as "200", so this matches either a
                // number or a string code; any other code leaves the session as it was.
                if ("200".equals(jsonObject.getString("code"))) {
                    fragment.logout();
                }
            }
        });
    }
}
