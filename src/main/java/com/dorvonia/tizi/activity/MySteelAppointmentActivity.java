/*
 * Shows the steel appointment records for the current vehicle. Loading happens only through
 * pull-to-refresh. Each refresh sends the plate number as vehicleNumber to SALE_BOOKING_RECORD and
 * hands the reply to SaleBookingRecordCallback, while load-more is switched off and its handler is
 * empty. initView ends with startRefresh, so the first load begins as soon as the views are set
 * up.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.SteelAppointmentRecordAdapter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.HashMap;

import app.compat.ActionListener;

public class MySteelAppointmentActivity extends BaseActivity {

    public static final int DEFAULT_FILTER = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.steel_appointment_list)
    public RecyclerView steelAppointmentList;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.action)
    public TextView titleAction;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;

    public SteelAppointmentRecordAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_steel_appointment;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.steel_appointment);

        // The adapter is built without a list; taps on an appointment go to an ActionListener for
        // this activity.
        adapter = new SteelAppointmentRecordAdapter(this);
        adapter.setOnAppointmentClickListener(new ActionListener(MySteelAppointmentActivity.this));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        steelAppointmentList.setLayoutManager(layoutManager);
        steelAppointmentList.setAdapter(adapter);

        // Footer and header are built with the application context rather than the activity.
        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        // With load-more disabled, all records come from the single refresh request.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The plate number is put as-is, without conversion to a string.
                HashMap<String, Object> params = new HashMap<>();
                params.put("vehicleNumber", Constants.CAR_PLATENUMBER);
                XutilsHttp.getInstance().get(MySteelAppointmentActivity.this, URL.getInstance().SALE_BOOKING_RECORD,
                        params, new SaleBookingRecordCallback(MySteelAppointmentActivity.this));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
        // Runs the refresh listener, which sends the first request.
        mSwipeRefreshLayout.startRefresh();
    }
}
