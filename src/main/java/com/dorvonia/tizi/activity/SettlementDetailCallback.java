/*
 * Fills the freight settlement detail screen from a reply whose integer code is 200. The data
 * field is itself parsed as JSON, and its fields go into the detail views and the totals block.
 * Settled weight, payable amount, paid amount and oil deduction each appear twice. Any exception
 * while parsing or filling the views is printed and shown as a data parse failure toast.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

public class SettlementDetailCallback extends XutilsHttp.WXCallBack {

    public final YunfeiLishiDetailActivity activity;

    public SettlementDetailCallback(YunfeiLishiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("login onSuccess result:" + result);

        try {
            JSONObject jsonObject = JSON.parseObject(result);
            // getIntValue yields 0 for a missing code, so such a reply shows nothing and raises no
            // toast.
            if (200 == jsonObject.getIntValue("code")) {
                // data is read back as a string and parsed again, so this works whether the server
                // sends an object or a JSON-encoded string.
                com.alibaba.fastjson.JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    String deliWet = jsonObject1.getString("deliWet");
                    // Drops the last character of deliWet; a 6-character value keeps its first 5.
                    // A null or empty value is left as it is.
                    if (!TextUtils.isEmpty(deliWet)) {
                        deliWet = deliWet.substring(0, deliWet.length() - 1);
                    }
                    activity.grossWeightTime.setText(jsonObject1.getString("mzTime"));
                    activity.clientName.setText(jsonObject1.getString("custName"));
                    activity.carNum.setText(jsonObject1.getString("carNo"));
                    // The shortened weight feeds both this view and the total settlement view
                    // below.
                    activity.tvJieSuanshu.setText(deliWet);
                    activity.unit_price.setText(jsonObject1.getString("apUnitPrice"));
                    activity.total_price.setText(jsonObject1.getString("apFrnAmt"));
                    activity.oil_money.setText(jsonObject1.getString("oilMoney"));
                    activity.shifu_jine.setText(jsonObject1.getString("practicalAmt"));
                    activity.product.setText(jsonObject1.getString("product_name"));
                    activity.chengyun_danwei.setText(jsonObject1.getString("transport_unit"));
                    activity.unload_address.setText(jsonObject1.getString("unloadingAddress"));
                    activity.trans_type.setText(jsonObject1.getString("transType"));
                    activity.account_holder.setText(jsonObject1.getString("vehicleOwnerName"));
                    activity.account.setText(jsonObject1.getString("cardNumber"));
                    activity.tvJspt.setText(jsonObject1.getString("settlementPlatform"));
                    // An empty or absent insurance value is shown as 0, so the field never reads
                    // blank.
                    if(!TextUtils.isEmpty(jsonObject1.getString("insurance"))){
                        activity.tvHwx.setText(jsonObject1.getString("insurance"));
                    }else {
                        activity.tvHwx.setText("0");
                    }

                    activity.total_jiesuan.setText(deliWet);
                    activity.total_yingfujine.setText(jsonObject1.getString("apFrnAmt"));
                    activity.total_shifujine.setText(jsonObject1.getString("practicalAmt"));
                    activity.total_kouyoujine.setText(jsonObject1.getString("oilMoney"));
            }
        } catch (Exception e) {
            // A missing data field makes jsonObject1 null; the resulting exception also ends up
            // here.
            e.printStackTrace();
            Toast.makeText(activity, "数据解析失败", Toast.LENGTH_SHORT).show();
        }
    }

}
