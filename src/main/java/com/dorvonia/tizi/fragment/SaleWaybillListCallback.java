/*
 * Loads one page of the sale waybill list into MarketFragment, and stops the refresh animation on
 * failure and on every response. The reply is first read as a paged object whose data holds a
 * "list" array. With code 200 the page becomes pendingWaybills and is appended to the fragment's
 * waybills. When the page is empty, page 1 clears the list and a no-more toast is shown. If that
 * reading throws, the catch reads data as a plain list through JsonListUtil and applies the same
 * empty-or-append rule, without setting pendingWaybills.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class SaleWaybillListCallback extends XutilsHttp.WXCallBack {
    public final MarketFragment fragment;

    public SaleWaybillListCallback(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String result) {
        super.onFail(result);
        fragment.refreshLayout.finishRefreshing();
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // 不管是第多少页，都需要先关闭刷新行为
        fragment.refreshLayout.finishRefreshing();
        JSONObject resultJSON = JSON.parseObject(result);
        List<SaleWayBill> saleWayBillList;
        try {
            JSONObject data = resultJSON.getJSONObject("data");
            // The value is discarded, but a reply whose data has no "pages" field, or whose data
            // isn't an object, throws here and goes to the catch below.
            data.getInteger("pages").intValue();
            int code = resultJSON.getInteger("code");
            if (200 == code) {
                JSONArray array = data.getJSONArray("list");
                saleWayBillList = JSON.parseArray(array.toJSONString(), SaleWayBill.class);
                LogUtil.i("sale waybill list size:" + saleWayBillList.size());

                fragment.pendingWaybills = saleWayBillList;
                // An empty first page clears the shown list; an empty later page keeps the pages
                // already shown.
                if (saleWayBillList.size() == 0) {
                    if (fragment.pageIndex == 1) fragment.waybills.clear();
                    fragment.adapter.notifyDataSetChanged();
                    ToastUtil.show(fragment.getActivity(), R.string.no_more);
                } else {
                    fragment.waybills.addAll(saleWayBillList);
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                String msg = resultJSON.getString("msg");
                // Non-200 codes show the server's msg only on this path; the catch path does
                // nothing for them.
                ToastUtil.show(fragment.getContext(), msg);

            }
        } catch (Exception e) {
            // This read is outside the try, so a reply with no code field throws out of
            // onResponse.
            int code = resultJSON.getInteger("code");
            if (200 == code) {
                saleWayBillList = JsonListUtil.parseList(resultJSON, "data", SaleWayBill.class);
                LogUtil.i("sale waybill list size:" + saleWayBillList.size());
                if (saleWayBillList.size() == 0) {
                    if (fragment.pageIndex == 1) fragment.waybills.clear();
                    fragment.adapter.notifyDataSetChanged();
                    ToastUtil.show(fragment.getActivity(), R.string.no_more);
                } else {
                    fragment.waybills.addAll(saleWayBillList);
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
