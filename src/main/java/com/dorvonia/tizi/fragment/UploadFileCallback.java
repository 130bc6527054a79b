/*
 * Turns the server's car list into a plate picker on SettingFragment and binds the chosen car. On
 * code "200" the fragment's carList is replaced with the parsed cars, and a single-choice dialog
 * lists their plates. The dialog preselects the car whose plate equals Constants.CAR_PLATENUMBER.
 * Choosing the plate already shown in the fragment's plate view only shows an already-bound toast
 * and leaves the dialog open. Any other choice posts the access token and the plate to
 * DRIVER_BIND, with CarBindCallback handling the reply, and then closes the dialog. Code "204"
 * shows the service-error text.
 */
package com.dorvonia.tizi.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import app.compat.HttpParamsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadFileCallback extends XutilsHttp.WXCallBack {
    public final SettingFragment fragment;

    public UploadFileCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject result = ResponseParser.parseWithLog("login onSuccess result:", response, response);
        if ("200".equals(result.getString("code"))) {
            JSON jsonArray = result.getJSONArray("data");
            fragment.carList.clear();
            fragment.carList.addAll(JSON.parseArray(jsonArray.toJSONString(), Car.class));
            // choose stays 0 when no plate matches, so the first car is preselected; if several
            // match, the last one wins. For plates A, B, B with B current, choose ends at 2.
            int choose = 0;
            int index = 0;
            final List<String> plateItems = new ArrayList<>();
            for (Car car : fragment.carList) {
                plateItems.add(car.getPlateNumber());
                if (car.getPlateNumber().equals(Constants.CAR_PLATENUMBER)) {
                    choose = index;
                }
                index++;
            }
            new AlertDialog.Builder(fragment.getActivity()).setTitle("选择车辆")
                    .setIcon(R.mipmap.logo).setSingleChoiceItems(plateItems.toArray(new String[plateItems.size()]),
                                    choose, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The check compares against the text in the
                                            // fragment's plate view, not against
                                            // Constants.CAR_PLATENUMBER.
                                            if (plateItems.get(which).equals(fragment.plate.getText().toString())) {
                                                ToastUtil.show(fragment.getActivity(), "当前已经绑定" + plateItems.get(which) + ",无需操作");
                                                return;
                                            }
                                            // 绑定所选车辆
                                            String plateNumber = plateItems.get(which);
                                            // which indexes carList as it was built when the
                                            // dialog opened, and the property is read from it
                                            // before the list is cleared on the next line.
                                            String property = fragment.carList.get(which).getProperty();
                                            fragment.carList.clear();
                                            HashMap<String, String> params = new HashMap<>();
                                            HttpParamsHelper.withParams(params, "accessToken", fragment.accessToken, "plateNumber", plateNumber)
                                                    .post(fragment.getActivity(), URL.getInstance().DRIVER_BIND, params,
                                                            new CarBindCallback(fragment, plateNumber, property));
                                            // The dialog closes only after a bind was posted; the
                                            // early return above leaves it open for another
                                            // choice.
                                            dialog.dismiss();
                                        }
                                    }).create().show();

        } else if ("204".equals(result.getString("code"))) {
            ToastUtil.show(fragment.getContext(), R.string.service_error);
        }
    }
}
