/*
 * Shows a single page of waybills fetched from the waybill-list endpoint with type "1", page 1 and
 * page size 1000. The rows are parsed into Waybill objects and appended to mDatas, the same list
 * the adapter displays, and the adapter is then notified. Tapping "view pounds" on a row opens
 * ViewPoundsActivity for that waybill number. Pull-to-refresh and load-more are both switched off,
 * so the list is filled once when initView runs.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.WayBillListAdapter;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class HoistoryWaybillListActivity extends BaseActivity{
    private static final String TAG ="CaigouJinChangeActivity";

    @BindView(R.id.image_main)
    ImageView imageMain;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.choose_car_layout)
    LinearLayout chooseCarLayout;

    private WayBillListAdapter flowLineAdapter;
    /**
     * This list instance is handed to the adapter in initView and filled in place by the response
     * callback; assigning a new list here would leave the adapter showing the old one.
     */
    private List<Waybill> mDatas = new ArrayList<>();;

    @BindView(R.id.rv_layout)
    TwinklingRefreshLayout refreshLayout;

    public  HoistoryWaybillListActivity(){

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_waybill_list;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        // The adapter is built over mDatas before any data arrives, so it starts empty and shows
        // rows only after getDatas appends them.
        flowLineAdapter = new WayBillListAdapter(this,R.layout.waybill_item_list, mDatas);
        flowLineAdapter.setActionListener(new WayBillListAdapter.ActionListener() {
            @Override
            public void onViewPounds(String waybillNo) {
                goViewPounds(waybillNo);
            }
            @Override
            public void onEditPounds(Waybill model) {
            }
        });
        // The adapter is attached before getDatas runs, so the notifyDataSetChanged call in the
        // callback reaches a bound RecyclerView.
        rv.setAdapter(flowLineAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        chooseCarLayout.setVisibility(View.GONE);
        getDatas();
        // With refresh and load-more off, getDatas is called only from initView, and mDatas is
        // never cleared, so the list holds exactly one fetch per activity instance.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }
    /**
     * The waybill number is passed under the extra key "waybillNumber".
     */
    public void goViewPounds(String waybillNo) {
        Intent ViewPounds = new Intent(HoistoryWaybillListActivity.this, ViewPoundsActivity.class);
        ViewPounds.putExtra("waybillNumber", waybillNo);
        startActivity(ViewPounds);
    }

    /**
     * One request returns up to 1000 rows from page 1, read from data.rows; any rows beyond that
     * are not requested.
     */
    private void getDatas() {

        final Map<String, String> params = new HashMap<>();
        params.put("accessToken", CarApplication.token);
        params.put("pageNum","1");
        params.put("pageSize","1000");
        params.put("type","1");
        XutilsHttp.getInstance().post(this, URL.getInstance().WAYBILL_LIST, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                LogUtil.i("TRAVEL_PLAN onSuccess result:" + json);
                JSONObject result = JSONObject.parseObject(json);
                // Only code 200 changes the list; any other code leaves it as it was.
                if (200 == result.getInteger("code")) {
                    JSONObject data = result.getJSONObject("data");
                    JSONArray rows = data.getJSONArray("rows");
                    String jsonString = rows.toJSONString();
                    List<Waybill> addDatas = JSONArray.parseArray(jsonString, Waybill.class);
                    mDatas.addAll(addDatas);
                    flowLineAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
