/*
 * Handles the confirm button of the unbind-car dialog that opens from the plate text or the unbind
 * icon in SettingFragment. It dismisses the dialog and posts the fragment's access token to URL
 * unBindCarD. When the server answers code 200, it clears the plate number from Constants and the
 * User singleton and hides the plate views.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.HashMap;

class UnbindCarConfirmListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final RxDialogSureCancel dialog;

    public UnbindCarConfirmListener(SettingFragment settingFragment, RxDialogSureCancel dialog) {
        this.fragment = settingFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        HashMap<String, String> mpap = new HashMap<>();
        mpap.put("accessToken", fragment.accessToken);
        XutilsHttp.getInstance().post(fragment.getActivity(), URL.getInstance().unBindCarD, mpap, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {

                super.onResponse(result);
                JSONObject jsonObject = ResponseParser.parseWithLog("login onSuccess result:", result, result);
                // The server message is shown for every response, success or failure alike.
                ToastUtil.showShort(fragment.getContext(), jsonObject.getString("msg"));
                if ("200".equals(jsonObject.getString("code"))) {
                    // Clearing both copies of the plate keeps SettingFragment.success and the
                    // vehicle-information menu entries from treating the car as still bound.
                    Constants.CAR_PLATENUMBER = "";
                    User.getInstance().setPlateNumber("");
                    // These lines undo what initView and success show when a plate exists.
                    fragment.plate.setText("");
                    fragment.ivUnbindCar.setVisibility(View.GONE);
                    fragment.plate.setVisibility(View.GONE);
                }
            }
        });
    }
}
