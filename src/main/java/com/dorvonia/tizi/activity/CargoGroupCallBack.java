/*
 * Builds the cargo choices of LineUpEditInformationActivity from a goods-group response, appending
 * one CargoSelectInfo per array entry to cargoSelectInfos. Success is read from "ret" rather than
 * "code". Any exception is logged and swallowed, and entries added before the failure stay in the
 * list.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class CargoGroupCallBack extends XutilsHttp.WXCallBack {

    public final LineUpEditInformationActivity lineUpActivity;

    public CargoGroupCallBack(LineUpEditInformationActivity lineUpEditInformationActivity) {
        lineUpActivity = lineUpEditInformationActivity;

    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);

        try {
            JSONObject jsonObject = JSON.parseObject(result);
            if ("200".equals(jsonObject.getString("ret"))) {
                JSONArray data = jsonObject.getJSONArray("data");
                for (int i = 0; i < data.size(); i++) {
                    CargoSelectInfo cargoSelectInfo = new CargoSelectInfo();
                    String s = data.getJSONObject(i).getString("productName");
                    // productName is expected as "name:value"; for example "Coil:12" gives cargo
                    // name "Coil" and dict value "12". Without a colon, s1[1] throws and the catch
                    // ends the loop at that entry.
                    String[] s1 = s.split(":");
                    cargoSelectInfo.setGroupName(data.getJSONObject(i).getString("groupName"));
                    cargoSelectInfo.setDictValue(s1[1]);
                    cargoSelectInfo.setCargoName(s1[0]);
                    lineUpActivity.cargoSelectInfos.add(cargoSelectInfo);
                }
            }
        } catch (Exception e) {
            LogUtil.e("GOODS_GROUP ex:" + e.toString());
        }


    }
}
