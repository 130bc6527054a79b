/*
 * Loads the service phone list into ServicePhoneActivity. On code "0", the data array is mapped to
 * ServicePhone objects through JsonListUtil and passed to the adapter's setData. Any other code
 * shows the server's msg.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.ServicePhone;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class ServicePhoneListCallback extends XutilsHttp.WXCallBack {

        public final ServicePhoneActivity activity;

        public ServicePhoneListCallback(ServicePhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String result) {
            super.onResponse(result);
            JSONObject res = JSON.parseObject(result);
            // The code is compared as text, so 0 sent as a number or as a string both match.
            if ("0".equals(res.getString("code"))) {
                List<ServicePhone> servicePhones =
                        JsonListUtil.parseList(res, "data", ServicePhone.class);
                activity.adapter.setData(servicePhones);
            } else {
                ToastUtil.show(activity.getApplicationContext(), res.getString("msg"));
            }
        }

    }
