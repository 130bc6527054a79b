/*
 * Fills the acceptance-goods list from a server reply. On code "0" each element of rows becomes an
 * unselected AcceptandceGoods whose text is that row's plateNumber, and it is added to the
 * activity's goodsList. The adapter is told once, after the loop, so the list redraws a single
 * time. Code "204" shows the login_failed toast, and any other code is ignored.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.AcceptandceGoods;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class AcceptanceGoodsListCallback extends XutilsHttp.WXCallBack {
    public final AcceptanceGoodsActivity acceptanceGoodsActivity;

    public AcceptanceGoodsListCallback(AcceptanceGoodsActivity activity) {
        this.acceptanceGoodsActivity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rs = JSON.parseObject(result);
        if ("0".equals(rs.getString("code"))) {
            JSONArray rows = rs.getJSONArray("rows");
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                AcceptandceGoods acceptandceGoods = new AcceptandceGoods();
                acceptandceGoods.setText(row.getString("plateNumber"));
                acceptandceGoods.setSelected(false);
                // Rows are appended to what goodsList already holds, so a second reply adds to the
                // list rather than replacing it.
                acceptanceGoodsActivity.goodsList.add(acceptandceGoods);
            }
            acceptanceGoodsActivity.adapter.notifyDataSetChanged();
        } else if ("204".equals(rs.getString("code"))) {
            ToastUtil.show(acceptanceGoodsActivity.getApplicationContext(), R.string.login_failed);
        }
    }
}
