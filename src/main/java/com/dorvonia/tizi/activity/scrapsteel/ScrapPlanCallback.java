/*
 * Fills the product list that the driver chooses from when no queue entry came with the intent.
 * When code is "0" it parses the data array into goodsList, prepares each bean and binds a new
 * ScrapSteelAdapter to the goods RecyclerView. Any other code only toasts a failure message.
 */
package com.dorvonia.tizi.activity.scrapsteel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.adapter.ScrapSteelAdapter;
import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;

public class ScrapPlanCallback extends XutilsHttp.WXCallBack {
    public final ScrapSteelLoadActivity activity;

    public ScrapPlanCallback(ScrapSteelLoadActivity a) {
        activity = a;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if ("0".equals(jsonObject.getString("code"))) {
            activity.goodsList = (ArrayList<CyGoodsBean>) JsonListUtil.parseList(jsonObject,
                    "data", CyGoodsBean.class);

            // Each bean starts unselected, and productName is copied into goodsName and
            // transportGoods. onViewClicked joins the goodsName of each selected bean, and
            // showSelectedGoods reads transportGoods. goodsNameList is appended without clearing,
            // so it lines up with goodsList by position only while it starts empty.
            for (int i = 0; i < activity.goodsList.size(); i++) {
                activity.goodsList.get(i).setSelected(false);
                activity.goodsList.get(i).setGoodsName(activity.goodsList.get(i).getProductName());
                activity.goodsList.get(i).setTransportGoods(activity.goodsList.get(i).getProductName());
                activity.goodsNameList.add(activity.goodsList.get(i).getProductName());
            }
            activity.goodsAdapter = new ScrapSteelAdapter(activity,
                    R.layout.item_cy_goods, activity.goodsList);
            activity.goodsAdapter.data = activity.goodsList;
            activity.cyGoodsRv.setAdapter(activity.goodsAdapter);
        } else {
            ToastUtil.show(activity.getApplicationContext(), "获取承运产品列表失败");
        }

    }
}
