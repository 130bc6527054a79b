/*
 * Reads one loading-process record from a response's data object, appends it to
 * LoadingProcessActivity's processList and redraws the adapter.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.LoadProcess;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * LoadProcessCallBack
 * <p>
 * A callback class for handling load process responses.
 * </p>
 */
public class LoadProcessCallBack extends XutilsHttp.WXCallBack {

    public final LoadingProcessActivity activity;

    /**
     * Constructs a new {@code LoadProcessCallBack}.
     *
     * @param activity the calling {@link LoadingProcessActivity}
     */
    public LoadProcessCallBack(LoadingProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("TRAVEL_PLAN onSuccess result:", result, result);
        if (200 == jsonObject.getInteger("code")) {
            JSON updateRows = jsonObject.getJSONObject("data");
            // A 200 reply with no data object only shows a no-data toast and returns, so the list
            // and adapter stay unchanged.
            if (updateRows == null) {
                ToastUtil.show(activity.getApplicationContext(), "暂无数据");
                return;
            }
            // The data object is turned back into text and parsed again into a LoadProcess bean.
            LoadProcess loadProcess =
                    JSON.parseObject(updateRows.toJSONString(), LoadProcess.class);
            // Each successful reply adds one item rather than replacing the list.
            activity.processList.add(loadProcess);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
