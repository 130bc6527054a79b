/*
 * Lists the reservation status entries for one waybill in a pull-to-refresh list. initView reads
 * the waybill number from the launching intent, wires the adapter and its click listener into a
 * vertical RecyclerView, and sets up the refresh layout with loading more turned off. Every
 * refresh sends a GET with that number as "wNumber" to SELECT_STATUS_LIST_BY_NUM, and the reply
 * goes to a WaybillStatusCallback built with this activity. A refresh is started at the end of
 * initView, so the list loads when the screen opens.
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
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import s2.AppointmentClickListener;
import s2.WaybillStatusCallback;

import com.dorvonia.tizi.adapter.MyPurchaseAppointmentAdapter;

public class MyPurchaseAppointmentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.purchase_appointment_list)
    public RecyclerView purchaseAppointmentList;

    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    @BindView(R.id.action)
    public TextView titleAction;

    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initView, where its item clicks are routed to an AppointmentClickListener.
     */
    public MyPurchaseAppointmentAdapter appointmentAdapter;

    public static final int initialPage = 0;

    public LinearLayoutManager layoutManager;

    /**
     * Starts empty but is replaced in initView by the "waybillNum" intent extra; if the extra is
     * absent, getStringExtra returns null and that null becomes the request's "wNumber" value.
     */
    public String waybillNum = "";

    public MyPurchaseAppointmentActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding assigns the @BindView fields through MyPurchaseAppointmentActivity_ViewBinding;
        // they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_appointment;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.purchase_appointment);
        // The number is read once here, and every later refresh sends this same value.
        waybillNum = getIntent().getStringExtra("waybillNum");
        appointmentAdapter = new MyPurchaseAppointmentAdapter(this);
        appointmentAdapter.setOnAppointmentClickListener(new AppointmentClickListener(this));
        layoutManager = new LinearLayoutManager(this);
// 设置布局管理器
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        purchaseAppointmentList.setLayoutManager(layoutManager);
        purchaseAppointmentList.setAdapter(appointmentAdapter);

        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        //禁止上拉刷新
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        // Only pull-down refresh does work; onLoadMore is left empty, matching the disabled
        // load-more footer.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A new parameter map is built on each refresh, so it always carries the current
                // waybillNum.
                Map<String, Object> params = new HashMap<>();
                params.put("wNumber", waybillNum);
                // The response goes to a WaybillStatusCallback built with this activity, and the
                // callback is where the reply is handled.
                XutilsHttp.getInstance().get(MyPurchaseAppointmentActivity.this, URL.getInstance().SELECT_STATUS_LIST_BY_NUM, params, new WaybillStatusCallback(MyPurchaseAppointmentActivity.this));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
        // The listener is registered before this call, so the refresh started here reaches
        // onRefresh and loads the list without the user pulling.
        mSwipeRefreshLayout.startRefresh();
    }
}
