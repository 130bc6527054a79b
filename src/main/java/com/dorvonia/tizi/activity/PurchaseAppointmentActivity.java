/*
 * Shows the reservation list for one waybill, with a title-bar action that opens the user's own
 * appointments. initView reads the waybill number from the launching intent, sets the list up with
 * an adapter whose item clicks go to an AppointmentClickListener, and turns off loading more.
 * Every refresh sends a GET with that number as "wNumber" to SELECT_RESERVATION_LIST_BY_WNUMBER,
 * and the reply goes to a ReservationListCallback built with this activity. A refresh is started
 * at the end of initView, so the list loads on open.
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

import java.util.HashMap;
import java.util.Map;

import s2.MyAppointmentClickListener;
import s2.ReservationListCallback;
import s2.AppointmentClickListener;

import com.dorvonia.tizi.adapter.PurchaseAppointmentAdapter;

public class PurchaseAppointmentActivity extends BaseActivity {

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
     * Created in initView, so it is null before that method has run.
     */
    public PurchaseAppointmentAdapter appointmentAdapter;

    public static final int initialPage = 0;

    public LinearLayoutManager layoutManager;

    /**
     * Replaced in initView by the "waybillNum" intent extra, which is null if the launching intent
     * did not set it.
     */
    public String waybillNum = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields through PurchaseAppointmentActivity_ViewBinding; they
        // are null until then.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_appointment;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.purchase_appointment);
        // The action view in the header is given a label and a click handler;
        // MyAppointmentClickListener is built with this activity.
        titleAction.setText(R.string.my_appointment);
        titleAction.setOnClickListener(new MyAppointmentClickListener(this));
        waybillNum = getIntent().getStringExtra("waybillNum");
        appointmentAdapter = new PurchaseAppointmentAdapter(this);
        // Item clicks in this list go to the same AppointmentClickListener type that
        // MyPurchaseAppointmentActivity uses.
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
        // Only pull-down refresh does work; onLoadMore is empty because loading more is disabled.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The map is rebuilt on each refresh from the current waybillNum.
                Map<String, Object> params = new HashMap<>();
                params.put("wNumber", waybillNum);
                // The endpoint and callback are the only differences from
                // MyPurchaseAppointmentActivity's refresh request.
                XutilsHttp.getInstance().get(PurchaseAppointmentActivity.this, URL.getInstance().SELECT_RESERVATION_LIST_BY_WNUMBER, params, new ReservationListCallback(PurchaseAppointmentActivity.this));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
        // The listener is set before this call, so the refresh started here runs onRefresh and
        // fetches the first page at once.
        mSwipeRefreshLayout.startRefresh();
    }
}
