/*
 * Handles the cargo list response for the line-up screen. When ret is "200", the activity's cargo
 * list is replaced by the parsed data array, passed to the business object as the full goods list,
 * and each entry's dict value is appended once to the activity's extraInfo string. Any parsing or
 * null error is caught and logged, and the list keeps whatever state it had reached.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class CargoGoodsCallback extends XutilsHttp.WXCallBack {
    public final LineUpActivity lineUpActivity;

    public CargoGoodsCallback(LineUpActivity lineUpActivity) {
        this.lineUpActivity = lineUpActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            if ("200".equals(jsonObject.getString("ret"))) {
                // Clearing first makes a repeated response replace the list rather than append to
                // it. extraInfo is not reset here, so codes from earlier responses stay.
                lineUpActivity.cargoSelectInfos.clear();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                lineUpActivity.cargoSelectInfos.addAll(JSON.parseArray(jsonArray.toJSONString(), CargoSelectInfo.class));
                lineUpActivity.carBusinessVo.setAllGoodsList(lineUpActivity.cargoSelectInfos);
                for (int i = 0; i < lineUpActivity.cargoSelectInfos.size(); i++) {
                    String code = lineUpActivity.cargoSelectInfos.get(i).getDictValue();
                    // Codes accumulate with a trailing comma, e.g. A and B give "A,B,". A code
                    // already present as a whole entry in the string is skipped.
                    if (!("," + lineUpActivity.extraInfo).contains("," + code + ",")) {
                        lineUpActivity.extraInfo += code + ",";
                    }
                }
            }
        } catch (Exception ex) {
            LogUtil.e("GOODS_INFO_NEW ex:" + ex.toString());
        }
    }
}
