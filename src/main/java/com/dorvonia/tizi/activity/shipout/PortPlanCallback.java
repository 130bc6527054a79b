/*
 * Applies one page of ship-out plans to ShipOutActivity. It ends the refresh or load-more
 * animation for the page it was created with. Then, on code 0, it parses rows into the activity's
 * planList and points the adapter at that same list. An empty result clears the list and shows a
 * no-more toast.
 */
package com.dorvonia.tizi.activity.shipout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.entity.ShipOutBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * 第二次加载出港计划信息回调函数
 */
public class PortPlanCallback extends XutilsHttp.WXCallBack {
    /**
     * The page this request was made for. It is fixed at creation, so later changes to
     * activity.page do not change which animation gets ended.
     */
    public final int page;
    public final ShipOutActivity activity;

    public PortPlanCallback(ShipOutActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // The first page goes to finishRefreshing() and later pages go to finishLoadmore(). This runs before the code check,
        // so it happens even when code is not 0.
        if (page == ShipOutActivity.START_PAGE) {
            activity.mSwipeRefreshLayout.finishRefreshing();
        } else {
            activity.mSwipeRefreshLayout.finishLoadmore();
        }

        JSONObject obj = JSON.parseObject(result);
        int code = obj.getInteger("code");
        if (code == 0) {
            //成功获取数据
            activity.planList = JsonListUtil.parseList(obj, "rows", ShipOutBean.class);
            if (activity.planList.size() > 0) {
                // The parsed page replaces the shown list instead of adding to it. The adapter and
                // the activity now share one list object, so onRefresh's planList.clear() also
                // empties what the adapter holds.
                activity.adapter.data = activity.planList;
                activity.adapter.notifyDataSetChanged();
            } else {
                // For a port with no plans, the empty result is cleared and given to setData so
                // the view goes blank before the no-more toast.
                activity.planList.clear();
                activity.adapter.setData(activity.planList);
                activity.adapter.notifyDataSetChanged();
                ToastUtil.show(activity, R.string.port_plan_nomore);
            }
        }
    }
}
