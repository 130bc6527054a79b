/*
 * Loads one page of owner waybills into OwnerWaybillListActivity. Both refresh indicators are
 * stopped on every reply and failure. On code 200 a refresh empties pendingWaybills first, the
 * parsed "data" rows are appended, a short page sets noMoreData, and the empty state and adapter
 * are updated. Failures and other codes hand a load-more's page number back through restorePage.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.HistoryCGWaybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class OwnerWaybillCallback extends XutilsHttp.WXCallBack {
    public final OwnerWaybillListActivity activity;
    /**
     * Set for a pull-down refresh, which replaces pendingWaybills; unset for a load-more, which
     * appends to it.
     */
    public final boolean clearFirst;

    public OwnerWaybillCallback(OwnerWaybillListActivity activity, boolean clearFirst) {
        this.activity = activity;
        this.clearFirst = clearFirst;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        activity.refreshLayout.finishRefreshing();// 结束刷新
        activity.refreshLayout.finishLoadmore();
        LogUtil.i("TRAVEL_PLAN onSuccess result:" + result);
        JSONObject jsonResult = JSON.parseObject(result);
        if (200 == jsonResult.getInteger("code")) {


            // 每次都先判断是否是下拉刷新
            if (clearFirst) {
                // The list is emptied only once a 200 reply has arrived, so a refresh that fails
                // keeps the previous rows.
                activity.pendingWaybills.clear();
            }
            List<HistoryCGWaybill> list = JsonListUtil.parseList(jsonResult, "data", HistoryCGWaybill.class);


            // 判断是否还有下一页
            if (list.size() < activity.pageSize) {
                // Fewer rows than pageSize mark the end. With a pageSize of 20, a reply of 5 rows
                // sets noMoreData, but a full 20-row reply never does.
                activity.noMoreData = true;
            }

            // 是否需要显示空状态
            if (clearFirst && list.size() == 0) {
                // Only a refresh that returns zero rows shows the empty state. A load-more that
                // returns nothing leaves the list as it is.
                activity.showEmptyState(true);
            } else {
                activity.showEmptyState(false);
            }

            //将加载到的数据添加到列表中
            activity.pendingWaybills.addAll(list);

            // 更新适配器
            activity.adapter.data = activity.pendingWaybills;
            // The adapter's data is set to pendingWaybills itself, so notifyDataSetChanged redraws
            // the activity's current list.
            activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShort(activity, jsonResult.getString("msg"));
            restorePage();
        }
    }

    @Override
    public void onFail(String result) {
        super.onFail(result);
        activity.refreshLayout.finishRefreshing();// 结束刷新
        activity.refreshLayout.finishLoadmore();
        restorePage();
    }

    /** A failed load-more gives its page back, so the next pull asks for it again. */
    public void restorePage() {
        // Only a load-more above page 1 gives its page back. For example, a failure at pageNum 4
        // sets it to 3, and refreshes are never adjusted.
        if (!clearFirst && activity.pageNum > 1) {
            activity.pageNum--;
        }
    }
}
