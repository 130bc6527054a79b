/*
 * Reloads the product name list of the sales appointment screen. The refresh indicator is stopped
 * first, on both success and failure. Then a reply with code 200 clears cargoList and cpList and
 * refills cpList with each entry of the data array as a string. An empty reply shows a toast, and
 * any parse error is logged instead of thrown.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class SaleGoodsListCallBack extends XutilsHttp.WXCallBack {
    public final SaleEnterAppointNewActivity activity;

    public SaleGoodsListCallBack(SaleEnterAppointNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String result) {
        super.onFail(result);
        // Stops the refresh indicator on failure too, so it does not keep spinning.
        SaleEnterAppointNewActivity.stopRefreshing(activity);
    }

    @Override
    public void onResponse(String response) {
        // Called before any parsing, so an exception or a non-200 code still ends the refresh.
        SaleEnterAppointNewActivity.stopRefreshing(activity);
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getInteger("code") == 200) {
                    // cargoList is emptied here but is not refilled by this reply.
                    activity.cargoList.clear();
                    // 清空 productNames 列表
                    activity.cpList.clear();
                    // 解析 "data" 字段中的商品名称列表
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // The size is read once, and each element is added through getString, so a
                    // number such as 12 in the array is added as "12".
                    int length = jsonArray.size();
                    for (int i = 0; i < length; i++) {
                        activity.cpList.add(jsonArray.getString(i));
                    }
                }
            } catch (Exception ex) {
                LogUtil.e("GOODS_INFO_NEW ex:" + ex.toString());
            }
        } else {
            ToastUtil.showShort(activity, "获取销售产品列表失败，请稍后再试");
        }
    }
}
