/*
 * Lists the delay records of one plate in a recycler view with pull to refresh and load more. Each
 * request sends the plate, the current page and the page size, and LateTimesCallback handles the
 * reply on this activity.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;

/**
 * Late-arrival (delay) records of the plate given as extra "plateNumber", filled by
 * LateTimesCallback page by page (10 a page).
 */
public class LateTimesActivity extends BaseActivity {
    /**
     * Page numbers start at 1; refresh resets the page to 1 and load more advances it before
     * requesting.
     */
    public int pageNumber = 1;
    public MultiTypeAdapter adapter;
    public String plateNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("延迟记录");
        plateNumber = getIntent().getStringExtra("plateNumber");
        adapter = new MultiTypeAdapter(this, 5);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        TwinklingRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNumber = 1;
                loadRecords();
                // Called right after loadRecords returns, without waiting for the callback, so the
                // indicator stops before the data arrives.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request, e.g. from 1 to 2, so records 11 to 20
                // are fetched next.
                pageNumber++;
                loadRecords();
                refreshLayout.finishLoadmore();
            }
        });
        // The first load uses the initial page 1.
        loadRecords();
    }

    public void loadRecords() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("plateNumber", plateNumber);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        XutilsHttp.getInstance().get(this, URL.getInstance().VEHICLE_LATER_TIME_RECORD, params, new LateTimesCallback(this));
    }
}
