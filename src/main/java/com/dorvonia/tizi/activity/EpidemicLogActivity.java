/*
 * Shows a read-only list of epidemic records. initView sets up the status bar and a vertical
 * RecyclerView with dividers, backed by a MultiTypeAdapter over the epidemics list. It then issues
 * one request to the TMS epidemic list address with the stored phone number as parameter and hands
 * the reply to EpidemicLogCallback holding this activity.
 */
package com.dorvonia.tizi.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.bean.Epidemic;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EpidemicLogActivity extends BaseActivity {
    @BindView(R.id.epidemic_list)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    public MultiTypeAdapter adapter;
    /**
     * Starts empty; it is the list passed to the adapter in initView.
     */
    public List<Epidemic> epidemics = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_epidemic_log;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Pull-to-refresh and load-more are both switched off, so the single request in initView
        // is the only load this screen starts itself.
        mSwipeRefreshLayout.setEnableRefresh(false);
        mSwipeRefreshLayout.setEnableLoadmore(false);
        adapter = new MultiTypeAdapter(this, R.layout.item_epidemic, epidemics, 1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        HashMap<String, Object> maps = new HashMap<>();
        // puts the stored phone number into the request parameters, then loads the list
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(CarApplication.context), "phoneNumber", null, maps, "phoneNumber")
                .get(this, URL.getInstance().GET_TMS_EPIDEMIC_LIST, maps, new EpidemicLogCallback(this));
    }
}
