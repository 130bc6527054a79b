package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Yundan;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

/**
 * LoadListCallBack
 * <p>
 * A callback class for handling load list API responses.
 * </p>
 */
public class LoadListCallBack extends XutilsHttp.WXCallBack {

    public final LoadListActivity activity;

    /**
     * Constructs a new {@code LoadListCallBack}.
     *
     * @param activity the calling {@link LoadListActivity}
     */
    public LoadListCallBack(LoadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("TRAVEL_PLAN onSuccess result:", result, result);
        // Code is read as an Integer and compared numerically, unlike the string checks in other
        // callbacks.
        if (200 == jsonObject.getInteger("code")) {
            // Parse a list of transport bills from the JSON response
            List<Yundan> zcEntityList = JsonListUtil.parseList(jsonObject, "data", Yundan.class);
            // An empty list shows a hint but still falls through, so the adapter is refreshed
            // anyway.
            if (zcEntityList.size() == 0) {
                ToastUtil.show(activity, R.string.no_zc_list);
            }
            // Add the new bills to the master list and notify the adapter
            activity.yundanList.addAll(zcEntityList);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
