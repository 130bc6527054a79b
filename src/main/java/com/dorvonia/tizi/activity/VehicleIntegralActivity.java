/*
 * Shows a vehicle's current integral and a paged list of its integral records, using the plate
 * number passed in the "plateNumber" extra. initView sets up the list and the refresh layout,
 * requests the current integral once, and then starts a refresh. The refresh goes through
 * onRefresh and fetches page 1 of the records. The callbacks for both requests receive the
 * activity, and pageNum is shared state that refresh resets and load-more advances.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.adapter.VehicleIntegralAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.RefreshUitl;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.pgyer.pgyersdk.PgyerSDKManager;

import common.IntegralRecordCallback;
import common.VehicleIntegralCallback;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.HashMap;

public class VehicleIntegralActivity extends BaseActivity {
    /**
     * The page index is 1-based: onRefresh resets it to 1 and onLoadMore increments it before
     * fetching.
     */
    public int pageNum = 1;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.plate_number)
    public TextView plateNumber;
    @BindView(R.id.current_integral)
    public TextView currentIntegral;
    @BindView(R.id.car_score_list)
    public RecyclerView carScoreList;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    public VehicleIntegralAdapter scoreAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * The method is static and takes the activity explicitly, reading its current pageNum. For
     * example, after two load-more calls it asks for page 3 with the PAGE_SIZE constant.
     * IntegralRecordCallback receives the response.
     */
    public static void loadRecords(VehicleIntegralActivity xinremaining,
                                   String plateNo) {
        HashMap<String, Object> maps = new HashMap<>();
        try {
            maps.put("vehicle", plateNo);
            // pageNum is sent as a string, while pageSize goes in as the constant's own value.
            maps.put("pageNum", String.valueOf(xinremaining.pageNum));
            maps.put("pageSize", Constants.PAGE_SIZE);
            XutilsHttp xutilsHttp = XutilsHttp.getInstance();
            xutilsHttp.get(xinremaining, URL.getInstance().VEHICLE_INTEGRAL_RECORD,
                    maps, new IntegralRecordCallback(xinremaining));
        } catch (Exception e) {
            e.printStackTrace();
            PgyerSDKManager.reportException(e);
            // If the request cannot even be issued, the loading state is ended here so the refresh
            // indicator does not spin forever.
            RefreshUitl.finishLoading(xinremaining.mSwipeRefreshLayout);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_integral;
    }

    /**
     * Stays "" only until initView replaces it with the extra, which is null when the caller did
     * not supply one.
     */
    public String plateNo = "";

    @Override
    public void initView() {
        tvTitle.setText(R.string.vehicle_integral);
        plateNo = getIntent().getStringExtra("plateNumber");
        scoreAdapter = new VehicleIntegralAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carScoreList.setLayoutManager(layoutManager);
        carScoreList.setAdapter(scoreAdapter);
        plateNumber.setText(String.format("车牌号: %s", plateNo));
        LoadingView loadingView = new LoadingView(getApplicationContext());
        mSwipeRefreshLayout.setBottomView(loadingView);
        // Loading more starts disabled, so onLoadMore fires only if something enables it later.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        ProgressLayout headerView = new ProgressLayout(getApplicationContext());
        mSwipeRefreshLayout.setHeaderView(headerView);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNum++;
                loadRecords(VehicleIntegralActivity.this, plateNo);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                loadRecords(VehicleIntegralActivity.this, plateNo);
            }
        });
        // This one-off request sends only the vehicle, to the VEHICLE_INTEGRAL endpoint rather
        // than the record endpoint. Failures are reported but leave the screen as is.
        HashMap<String, Object> maps = new HashMap<>();
        try {
            maps.put("vehicle", plateNo);
            XutilsHttp xutilsHttp = XutilsHttp.getInstance();
            xutilsHttp.get(this, URL.getInstance().VEHICLE_INTEGRAL,
                    maps, new VehicleIntegralCallback(this));
        } catch (Exception e) {
            PgyerSDKManager.reportException(e);
            e.printStackTrace();
        }
        // Triggers the header refresh programmatically, which runs onRefresh and loads the first
        // page of records.
        mSwipeRefreshLayout.startRefresh();
    }
}
