/*
 * Shows a paged list of historical waybills for one plate number over a chosen date range.
 * initView reads the access token and plate number from shared storage, then wires the adapter
 * callbacks (opening ViewPoundsActivity or EvolutionActivity, or asking to cancel) and the
 * pull-to-refresh layout. The search button, pull-down refresh and load-more all go through the
 * static loadWaybills, which checks its inputs, moves pageNum and posts the query with a
 * HistoryWaybillCallback. The two date fields are filled through pickers opened by onClick.
 * Cancelling a waybill needs a confirm dialog before its request is sent with a
 * CancelWaybillCallback.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.HistoryCGWaybillAdapter;
import com.dorvonia.tizi.entity.HistoryCGWaybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.EmptyView;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.compat.PhoneHttpHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class HistoryWaybillListActivity extends BaseActivity {
    public SharedFileUtil sharedFileUtil;
    public String accessToken;
    public String plateNumber;
    /**
     * Starts as Constants.DRIVER, but initView replaces it with the intent's "userType" extra,
     * which defaults to 1.
     */
    private int userType = Constants.DRIVER;
    public List<HistoryCGWaybill> waybills = new ArrayList<>();
    public HistoryCGWaybillAdapter waybillAdapter;
    public String carTypeCode = "0";
    /**
     * Set back to false on pull-down refresh; while it is true, load-more only shows a toast and
     * sends no request.
     */
    public boolean noMoreData = false;
    /**
     * Page of the last request, counted from 1. loadWaybills resets it to 1 on refresh and raises
     * it before each load-more request.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.start_date)
    public TextView tvStartDate;
    @BindView(R.id.end_date)
    public TextView tvEndDate;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.choose_car_layout)
    public LinearLayout chooseCarLayout;
    @BindView(R.id.car_list)
    public NiceSpinner carListSpinner;
    @BindView(R.id.rv_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;
    @BindView(R.id.search)
    public TextView searchBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cg_waybill_history_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Token and plate number stay null if they were never stored; loadWaybills rejects an
        // empty plate before any request.
        sharedFileUtil = new SharedFileUtil(CarApplication.instance);
        accessToken = sharedFileUtil.getData("accessToken", null);
        plateNumber = sharedFileUtil.getData("plateNumber", null);
        userType = getIntent().getIntExtra("userType", 1);

        tvTitle.setText(R.string.buy_history_waybill);

        // The car chooser stays hidden, so every query from this screen uses the stored plate
        // number.
        chooseCarLayout.setVisibility(View.GONE);

        // Search counts as a refresh: it restarts from page 1 with whatever dates are shown.
        searchBtn.setOnClickListener(view -> loadWaybills(this, true, plateNumber));

        StatusBarUtil.setStatusBarDarkTheme(this, true);

        //设置adapter
        waybillAdapter = new HistoryCGWaybillAdapter(this, R.layout.waybill_item_list_cg_history, waybills);
        waybillAdapter.actionListener = new HistoryCGWaybillAdapter.CGActionListener() {
            @Override
            public void onNumber(String number) {
                ViewPoundsActivity.start(HistoryWaybillListActivity.this, number);
            }

            @Override
            public void onWaybillSelected(HistoryCGWaybill waybill) {
            }
        };
        // Tapping a number opens EvolutionActivity with carTypeCode, which starts as "0", and the
        // tapped text.
        waybillAdapter.numberListener = new BaseViewHolderAdapter.TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                EvolutionActivity.start2(HistoryWaybillListActivity.this, carTypeCode, text);
            }
        };
        waybillAdapter.deleteListener = new HistoryCGWaybillAdapter.CGDeleteListener() {
            @Override
            public void onDelete(String text) {
                showCancelWaybillDialog(text);
            }
        };
        rv.setAdapter(waybillAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        refreshLayout.setBottomView(new LoadingView(this));
        refreshLayout.setHeaderView(new ProgressLayout(this));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more must still be finished when nothing is requested, or the footer keeps
                // spinning.
                if (noMoreData) {
                    ToastUtil.show(HistoryWaybillListActivity.this, R.string.no_more);
                    refreshLayout.finishLoadmore();
                } else {
                    loadWaybills(HistoryWaybillListActivity.this, false, plateNumber);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clearing noMoreData lets load-more run again once a fresh first page has loaded.
                noMoreData = false;
                loadWaybills(HistoryWaybillListActivity.this, true, plateNumber);
            }
        });
    }

    /**
     * The method is static and takes the activity as a parameter, so it reads and writes that
     * activity's paging fields and views. If a check fails, both the refresh and the load-more
     * indicator are finished, so the gesture that made the call stops spinning whichever it was,
     * and pageNum stays unchanged.
     */
    public static void loadWaybills(HistoryWaybillListActivity activity, boolean isRefresh, String plateNumber) {
        if(TextUtils.isEmpty(plateNumber)) {
            ToastUtil.showShort(activity, "获取车牌号失败，请稍后再试");
            activity.refreshLayout.finishRefreshing();
            activity.refreshLayout.finishLoadmore();
            return;
        }
        if(TextViewUtils.isEmpty(activity.tvStartDate) || TextViewUtils.isEmpty(activity.tvEndDate)){
            ToastUtil.showShort(activity, "请选择开始时间和结束时间");
            activity.refreshLayout.finishRefreshing();
            activity.refreshLayout.finishLoadmore();
            return;
        }
        // Example: a search sets pageNum to 1, two load-mores then ask for pages 2 and 3, and a
        // refresh goes back to 1. pageNum changes before any response arrives.
        if(isRefresh){
            activity.pageNum = 1;
        }else{
            activity.pageNum++;
        }
        // pageNum and pageSize are sent as decimal strings. startTime goes in through
        // TextMapHelper under that key, while endTime is read straight from its TextView.
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", activity.accessToken);
        params.put("wCarNo", plateNumber);
        TextMapHelper.putTextIntoMap(activity.tvStartDate,params,"startTime");
        params.put("endTime", activity.tvEndDate.getText().toString());
        params.put("pageNum",""+activity.pageNum);
        params.put("pageSize",""+activity.pageSize);
        params.put("type", "1");
        // The callback gets isRefresh, so it can tell a first page from an added one.
        XutilsHttp.getInstance().upLoadJson(activity,
                URL.getInstance().WAYBILL_LIST_CG_HISTORY,
                params, activity.accessToken,
                new HistoryWaybillCallback(activity, isRefresh));
    }

    /**
     * Shows either the empty view or the refresh layout, never both; when the list is empty, the
     * list and its pull gestures are hidden too.
     */
    public void setEmptyVisible(boolean isEmpty) {
        if (isEmpty) {
            rlEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rlEmpty.setNoMessageCenterText(getResources().getString(R.string.no_more));
        } else {
            rlEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both date TextViews reach this method through the binder; each one passes its own TextView
     * to the matching picker method.
     */
    @OnClick({R.id.end_date, R.id.start_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                pickStartDate(tvStartDate);
                break;
            case R.id.end_date:
                pickEndDate(tvEndDate);
                break;
        }
    }

    /**
     * Confirm dismisses the dialog first, then posts the waybill number as wNumber through
     * PhoneHttpHelper.withPhoneNumber, given the params and the key "phoneNumber". Cancel only
     * dismisses.
     */
    private void showCancelWaybillDialog(final String waybillNumber) {
        final RxDialogSureCancel cancelDialog = new RxDialogSureCancel(this);
        cancelDialog.getTitleView().setVisibility(View.GONE);
        cancelDialog.setContent("确定要取消" + waybillNumber + "运单吗？");
        cancelDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        cancelDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
                HashMap<String, String> params = new HashMap<>();
                params.put("wNumber", waybillNumber);
                PhoneHttpHelper.withPhoneNumber(params, "phoneNumber").post(HistoryWaybillListActivity.this,
                        URL.getInstance().CANCLE_WAYBILL,
                        params,
                        new CancelWaybillCallback(HistoryWaybillListActivity.this));
            }
        });

        cancelDialog.show();
    }
}
