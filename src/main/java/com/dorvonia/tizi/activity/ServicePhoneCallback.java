package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.ServicePhone;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class ServicePhoneCallback extends XutilsHttp.WXCallBack {
    public final VehicleLocationFeesActivity activity;

    public ServicePhoneCallback(VehicleLocationFeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        // On code "0" the first data entry, if there is one, supplies the number (dictValue) and
        // its label. For example, label A and value 123 show "联系方式：A_123".
        if ("0".equals(jsonObject.getString("code"))) {
            List<ServicePhone> dataList = JsonListUtil.parseList(jsonObject, "data", ServicePhone.class);
            if (dataList != null && !dataList.isEmpty()) {
                activity.telephone = dataList.get(0).getDictValue();
                activity.czMsg.setText("联系方式：" + dataList.get(0).getDictLabel() + "_" + activity.telephone);
            }
        } else {
            ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
        }
    }
}
