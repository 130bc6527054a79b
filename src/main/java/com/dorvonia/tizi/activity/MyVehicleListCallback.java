/*
 * Loads pages of the user's vehicles into MyVehicleListActivity's adapter. The activity sets
 * pageNum before the request. A first page replaces the adapter data and later pages append to it.
 * Each reply ends the swipe refresh, and load-more is switched by whether all total rows are
 * shown. Failures step pageNum back through restorePage.
 */
package com.dorvonia.tizi.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.RefreshUitl;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class MyVehicleListCallback extends XutilsHttp.WXCallBack {
    public final MyVehicleListActivity activity;

    public MyVehicleListCallback(MyVehicleListActivity myVehicleListActivity) {
        activity = myVehicleListActivity;
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        RefreshUitl.finishLoading(activity.mSwipeRefreshLayout);
        restorePage();
    }

    /** A failed load-more gives its page back, so the next pull asks for it again. */
    public void restorePage() {
        // Page 1 is never decremented, so a failed first load or refresh leaves pageNum at 1,
        // while a failed page 3 returns to 2.
        if (activity.pageNum > 1) {
            activity.pageNum--;
        }
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("my-vehicle-list onSuccess result:" + result);
        RefreshUitl.finishLoading(activity.mSwipeRefreshLayout);
        JSONObject json = JSON.parseObject(result);
        if (json.getIntValue("code") == 0) {
            List<?> vehicleList = JsonListUtil.parseList(json, "rows", Car.class);
            int total = json.getIntValue("total");
            // Appends only when not on page 1 and total / 10 exceeds 1, meaning total is above 10;
            // with total 10 or fewer, any page replaces the data instead.
            if (1 != activity.pageNum && total / (float) 10 > 1) {
                // Append the next page to the adapter
                MultiTypeAdapter adapter = activity.vehicleAdapter;
                if (vehicleList != null && vehicleList.size() > 0) {
                    int size = vehicleList.size();
                    int start = adapter.data.size();
                    for (int i = 0; i < size; i++) {
                        ((List) adapter.data).add(vehicleList.get(i));
                        // Example: with 10 rows already shown and 10 arriving, items are inserted
                        // at positions 10 through 19.
                        adapter.notifyItemInserted(i + start);
                    }
                }
                RefreshUitl.disableLoadMore(activity.mSwipeRefreshLayout);
            } else {
                activity.vehicleAdapter.setData(vehicleList);
            }
            // This check overrides the disable above: with total 25 and 20 rows shown, load-more
            // is turned back on, and at 25 rows it stays off.
            if (activity.vehicleAdapter.data != null && activity.vehicleAdapter.data.size() == total) {
                RefreshUitl.disableLoadMore(activity.mSwipeRefreshLayout);
            } else {
                RefreshUitl.ableLoadMore(activity.mSwipeRefreshLayout);
            }

            activity.vehicleAdapter.notifyDataSetChanged();
        } else if ("204".equals(json.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.login_failed);
            restorePage();
        } else {
            RefreshUitl.finishLoading(activity.mSwipeRefreshLayout);
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_LONG).show();
            restorePage();
        }
    }
}
