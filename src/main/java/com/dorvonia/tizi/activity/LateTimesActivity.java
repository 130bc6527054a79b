package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Late-arrival (delay) records of the plate given as extra "plateNumber", filled by
 * LateTimesCallback page by page.
 */
public class LateTimesActivity extends BaseActivity {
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
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }
}
