/*
 * Loads the sale product names for the entry screen. The loading dialog closes on both success and
 * failure, and a code-200 reply replaces productList with the strings in data.
 */
package com.dorvonia.tizi.activity.salejj;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.LoadingDialog;

import org.xutils.common.util.LogUtil;

public class ProductListCallback extends XutilsHttp.WXCallBack {
    public final SaleEnterJjActivity activity;

    public ProductListCallback(SaleEnterJjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        LoadingDialog.dismiss();
    }

    @Override
    public void onResponse(String result) {
        LoadingDialog.dismiss();
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                Integer code = jsonObject.getInteger("code");
                // Other codes leave the current list untouched and show nothing. A missing code
                // unboxes from null and, like malformed JSON, lands in the catch, where it is only
                // logged.
                if (code == 200) {
                    activity.productList.clear();
                    activity.productList.clear();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        activity.productList.add(jsonArray.getString(i));
                    }
                }
            } catch (Exception e) {
                LogUtil.e("GOODS_INFO_NEW ex:" + e.toString());
            }
        } else {
            // Only an empty or null body gets a toast.
            ToastUtil.showShort(activity, "获取销售产品列表失败，请稍后再试");
        }
    }
}
