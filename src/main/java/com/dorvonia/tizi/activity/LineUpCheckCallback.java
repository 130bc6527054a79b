/*
 * First step of a check chain on the queue screen. Code 1 goes straight to
 * LineUpActivity.checkExamination. Code 0 posts the plate and a business type to CHECKORDERCAR,
 * with a LineUpLocationCallback that may then call checkExamination. Any other code logs msg after
 * logTag with the marker "5" and toasts it.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.CarBussinessVo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

import org.xutils.common.util.LogUtil;

public class LineUpCheckCallback extends XutilsHttp.WXCallBack {
    public final LineUpActivity lineUpActivity;

    public LineUpCheckCallback(LineUpActivity lineUpActivity) {
        this.lineUpActivity = lineUpActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rsp = JSON.parseObject(result);
        if (rsp.getIntValue("code") == 1) {
            LineUpActivity.checkExamination(lineUpActivity);
        } else if (rsp.getIntValue("code") == 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("carNo", Constants.CAR_PLATENUMBER);
            // A null carBusinessVo or an empty acceptance list gives business type "0" before
            // get(0) is reached, so neither case throws.
            CarBussinessVo carBussinessVo = lineUpActivity.carBusinessVo;
            // 验收货物为副产品时业务类型为1，否则为0
            map.put("businessType",
                    carBussinessVo != null && !carBussinessVo.getAcceptanceGoods().isEmpty()
                            && carBussinessVo.getAcceptanceGoods().get(0).equals("副产品") ? "1" : "0");
            XutilsHttp.getInstance().post(lineUpActivity, URL.getInstance().CHECKORDERCAR, map, new LineUpLocationCallback(lineUpActivity));
        } else {
            LogUtil.e(lineUpActivity.logTag + "5" + rsp.getString("msg"));
            ToastUtil.show(lineUpActivity.getApplicationContext(), rsp.getString("msg"));
        }
    }
}
