/*
 * Turns a warehouse stock reply into the list of nested maps held in StoreHouseListActivity's
 * storeList. On code 200 storeList is cleared. For every entry in "data", a map holding its kfname
 * and a "jsonArray" list of specification maps is added, and each specification map copies czname,
 * zhijing, length and sycount as strings. The adapter is refreshed after a successful rebuild or
 * after any exception.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class StoreHouseListCallback extends XutilsHttp.WXCallBack {
    public final StoreHouseListActivity activity;

    public StoreHouseListCallback(StoreHouseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // Any parse failure, including a missing code or data array, is caught and printed, and
        // the adapter is refreshed so it matches whatever the list now holds.
        try {
            LogUtil.i("TRAVEL_PLAN onSuccess result:" + result);
            JSONObject jsonResult = JSON.parseObject(result);
            // A code other than 200 leaves storeList and the adapter untouched and shows nothing.
            // A missing code throws on unboxing and goes to the catch block.
            if (200 == jsonResult.getInteger("code")) {
                // Clearing before parsing means a reply that fails midway leaves only the entries
                // added so far, which the catch block then displays.
                activity.storeList.clear();
                JSONArray jsonArray = jsonResult.getJSONArray("data");
                // An empty data array still clears the list, so the screen empties and the no_more
                // toast explains why.
                if (jsonArray.size() == 0) {
                    ToastUtil.show(activity, R.string.no_more);
                }
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    Map<String, Object> map = new HashMap<>();

                    List<Map<String, Object>> listmap = new ArrayList<>();
                    // A missing specificationVos array gives null here, so size() throws and the
                    // catch block handles it.
                    JSONArray innerArray = json.getJSONArray("specificationVos");
                    for (int j = 0; j < innerArray.size(); j++) {
                        Map<String, Object> innerMap = new HashMap<>();
                        JSONObject innerJson = innerArray.getJSONObject(j);
                        innerMap.put("czname", innerJson.getString("czname"));
                        innerMap.put("zhijing", innerJson.getString("zhijing"));
                        innerMap.put("length", innerJson.getString("length"));
                        innerMap.put("sycount", innerJson.getString("sycount"));
                        listmap.add(innerMap);
                    }

                    // Each storeList entry holds exactly two keys: "jsonArray" for the
                    // specification maps and "kfname" for the warehouse name.
                    map.put("jsonArray", listmap);

                    map.put("kfname", json.getString("kfname"));
                    activity.storeList.add(map);
                }
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
