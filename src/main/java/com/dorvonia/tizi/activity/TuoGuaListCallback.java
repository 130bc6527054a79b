/*
 * On code 200, replaces ChooseTuoGuaActivity's guaDanList with the response's data array, parsed
 * into GuaDanBean items. It then logs the list size and refreshes the adapter. Any other code
 * shows msg and leaves the list as it was.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.GuaDanBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class TuoGuaListCallback extends XutilsHttp.WXCallBack {

    public final ChooseTuoGuaActivity activity;

    public TuoGuaListCallback(ChooseTuoGuaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        com.alibaba.fastjson.JSONObject object = JSON.parseObject(result);
        if(200 == object.getInteger("code")){
            // Clearing before the refill means the adapter shows only this response's rows, never
            // rows from an earlier response.
            activity.guaDanList.clear();
            // The data array is written back to JSON text and parsed again with the bean type to
            // get typed items.
            List<GuaDanBean> list = JSON.parseArray(object.getJSONArray("data").toJSONString(),
                    GuaDanBean.class);
            ListSizeLogger.logListSize(list, new StringBuilder("ChooseTuoGuaActivity脱挂list size:"));
            activity.guaDanList.addAll(list);
            activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(activity.getApplicationContext(), object.getString("msg"));
        }
    }
}
