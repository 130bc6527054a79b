/*
 * Appends pending orders from a list response to ChooseJieGuaActivity's guaDanList and redraws its
 * adapter, but only when the reply code is 200.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.GuaDanBean;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

/**
 * 挂单列表回调
 */
public class JieGuaListCallBack extends XutilsHttp.WXCallBack {

    public final ChooseJieGuaActivity activity;

    /**
     * Constructs a new {@code JieGuaListCallBack}.
     *
     * @param activity the calling {@link ChooseJieGuaActivity}
     */
    public JieGuaListCallBack(ChooseJieGuaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if (200 == jsonObject.getInteger("code")) {

            List<GuaDanBean> zcEntityList =
                    JsonListUtil.parseList(jsonObject,"data", GuaDanBean.class);
            // Rows are appended, not replaced, so each successful response adds to whatever the
            // list already holds.
            activity.guaDanList.addAll(zcEntityList);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
