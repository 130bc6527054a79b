/*
 * Fills the recharge history list of RechargeHistoryActivity one page at a time, for both
 * pull-to-refresh and load-more. Every reply first ends the refresh and load-more animations. On
 * code "0" the balance text is set from data.allocateCargo and the rows are parsed. The rows
 * replace the records when append is false or are added to them when it is true, and the adapter
 * then receives the whole list. The page size decides whether further loading stays enabled.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.RechargeHistoryInfo;
import com.dorvonia.tizi.entity.BlackKyfModel;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class RechargeHistoryCallback extends XutilsHttp.WXCallBack {
    /**
     * When true, the existing records are kept and the new page is appended; when false, they are
     * replaced.
     */
    public final boolean append;
    public final RechargeHistoryActivity activity;

    public RechargeHistoryCallback(RechargeHistoryActivity rechargeHistoryActivity, boolean z) {
        this.activity = rechargeHistoryActivity;
        this.append = z;
    }

    @Override
    public void onFail(String str) {
        super.onFail(str);
        // finishRefreshing() and finishLoadmore() run on failure just as they do before any check on success.
        this.activity.refreshLayout.finishRefreshing();
        this.activity.refreshLayout.finishLoadmore();
        ToastUtil.show(this.activity, str);
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSONObject parseWithLog = ResponseParser.parseWithLog("getRechargeHistory onSuccess result:", str, str);
        this.activity.refreshLayout.finishRefreshing();
        this.activity.refreshLayout.finishLoadmore();
        if ("0".equals(parseWithLog.getString("code"))) {
            JSONObject jSONObject = parseWithLog.getJSONObject("data");
            if (jSONObject != null) {
                this.activity.balanceTv.setText(jSONObject.getString("allocateCargo"));
            }
            String string = parseWithLog.getString("rows");
            // An empty or missing rows string leaves the records and the load-more setting
            // untouched.
            if (!TextUtils.isEmpty(string)) {
                List parseArray = JSON.parseArray(string, RechargeHistoryInfo.class);
                if (!this.append) {
                    this.activity.records.clear();
                }
                // A page shorter than 20 rows is taken as the last one. With 12 rows load-more is
                // switched off; with 20 it stays on.
                if (parseArray.size() < 20) {
                    this.activity.refreshLayout.setAutoLoadMore(false);
                    this.activity.refreshLayout.setEnableLoadmore(false);
                } else {
                    this.activity.refreshLayout.setAutoLoadMore(true);
                    this.activity.refreshLayout.setEnableLoadmore(true);
                }
                // The no-more-history toast appears only for an empty first page, not for an empty
                // load-more page.
                if (!this.append && parseArray.size() == 0) {
                    ToastUtil.show(this.activity, (int) R.string.no_more_recharge_history);
                }
                this.activity.records.addAll(parseArray);
                this.activity.adapter.setData((List<BlackKyfModel>) (List) this.activity.records);
                return;
            }
            return;
        }
        ToastUtil.show(this.activity, parseWithLog.getString("msg"));
    }
}
