/*
 * Shows a paged, pull-to-refresh list of waybills for the car chosen in a spinner, between two
 * chosen dates. initView clears the car lists and requests the car list, then sets up the adapter
 * over waybills and attaches the refresh listeners. Refresh and load-more both call loadWaybills
 * with the car number at the spinner's selected index. loadWaybills sets pageNum and posts the
 * search, handing results to OwnerWaybillCallback. pageNum, noMoreData, waybills and carNos are
 * shared between these listeners and the callbacks, which receive the activity.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.HistoryCGWaybillAdapter;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.entity.HistoryCGWaybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.EmptyView;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import app.compat.MapBuilder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OwnerWaybillListActivity extends BaseActivity {

    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rv_layout)
    public TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;

    @BindView(R.id.car_list)
    public NiceSpinner carListSpinner;
    @BindView(R.id.start_date)
    public TextView tvStartDate;
    @BindView(R.id.end_date)
    public TextView tvEndDate;
    @BindView(R.id.search)
    public TextView searchBtn;
    @BindView(R.id.choose_car_layout)
    public LinearLayout chooseCarLayout;


    public List<HistoryCGWaybill> pendingWaybills = new ArrayList<>();
    public HistoryCGWaybillAdapter adapter;
    /**
     * The adapter is built over this same list instance, so the rows it shows follow whatever this
     * list holds.
     */
    public List<HistoryCGWaybill> waybills = new ArrayList<>();
    /**
     * Reset to false on every pull-to-refresh. While it is true, load-more makes no request.
     */
    public boolean noMoreData;
    /**
     * Starts at 1. loadWaybills sets it back to 1 on refresh and adds 1 before each load-more, so
     * a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    public int pageNum = 1;//当前页码
    public int pageSize = 10;//每页条数
    public List<Car> cars = new ArrayList<>();//车辆列表
    /**
     * Indexed directly by carListSpinner.getSelectedIndex(), so its order must match the spinner's
     * entries.
     */
    public final List<String> carNos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cg_waybill_history_list;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // cars and carNos are cleared before the car list request goes out. Until OwnerWaybillCarListCallback
        // fills carNos, it stays empty.
        tvTitle.setText(R.string.my_buy_waybill);
        cars.clear();
        carNos.clear();

        //加载车辆列表
        String token = new SharedFileUtil(CarApplication.context).getData("accessToken", null);

        // The token is null if nothing is stored under accessToken, and it is sent as is.
        HashMap params = MapBuilder.createMap("accessToken", token);
        XutilsHttp.getInstance().get(this, URL.getInstance().GET_CAR_LIST, params, new OwnerWaybillCarListCallback(this));


        //初始化列表
        adapter = new HistoryCGWaybillAdapter(this, R.layout.waybill_item_list_cg_history, waybills);
        adapter.actionListener = new HistoryCGWaybillAdapter.CGActionListener() {
            @Override
            public void onWaybillSelected(HistoryCGWaybill waybill) {
            }

            // Opens ViewPoundsActivity with the order id that the adapter passes for a row.
            @Override
            public void onNumber(String orderId) {

                ViewPoundsActivity.start(OwnerWaybillListActivity.this, orderId);
            }


        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Footer and header views for load-more and refresh. The finishLoadmore() and
        // finishRefreshing() calls below end their loading state.
        refreshLayout.setBottomView(new LoadingView(this));
        refreshLayout.setHeaderView(new ProgressLayout(this));
        // Both refresh and load-more index carNos with the spinner's selected index. While carNos
        // is empty they make no request, since get() would throw IndexOutOfBoundsException.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {//下拉刷新
                noMoreData = false;
                if (carNos.isEmpty()) {
                    twinklingRefreshLayout.finishRefreshing();
                    return;
                }
                // isRefresh is true, so this request asks for page 1.
                OwnerWaybillListActivity.loadWaybills(OwnerWaybillListActivity.this, true,carNos.get(carListSpinner.getSelectedIndex()));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
                //上拉加载更多
                if (noMoreData) {
                    ToastUtil.show(OwnerWaybillListActivity.this, R.string.no_more);
                    // With no more data, no request is made, and only the toast and finishLoadmore() run.
                    twinklingRefreshLayout.finishLoadmore();

                } else if (carNos.isEmpty()) {
                    twinklingRefreshLayout.finishLoadmore();
                } else {
                    loadWaybills(OwnerWaybillListActivity.this, false,carNos.get(carListSpinner.getSelectedIndex()));
                }
            }
        });
        //搜索
        searchBtn.setOnClickListener(new MultiClickListener(this));
    }

    /**
     * 加载运单数据
     *
     * @param activity  当前页面
     * @param isRefresh 是否为下拉刷新
     * @param carNo     车牌号
     */
    public static void loadWaybills(final OwnerWaybillListActivity activity, final boolean isRefresh,String carNo) {

        // Read once at the start. Every early exit finishes both the refresh and the load-more
        // state, so neither stays showing as loading.
        final TwinklingRefreshLayout refreshLayout = activity.refreshLayout;
        // Both dates are required. When either is empty, finishRefreshing() and finishLoadmore() are both called, whether
        // isRefresh is true or false, and no request is made and pageNum is left unchanged.
        if(TextViewUtils.isEmpty(activity.tvStartDate)||TextViewUtils.isEmpty(activity.tvEndDate)){
            ToastUtil.showShort(activity,"请选择开始时间和结束时间");
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
            return;
        }
        if (isRefresh) {
            activity.pageNum = 1;//重置页码
        } else {
            // pageNum is advanced before the request is sent, so the value in params already names
            // the next page.
            activity.pageNum += 1;//页码+1
        }
        HashMap params = new HashMap<>();
        // The token is read again here and is sent both inside params and as a separate argument
        // to upLoadJson.
        String token = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
        params.put("accessToken", token);
        params.put("wCarNo",carNo);

        // startTime goes through TextMapHelper, while endTime is the raw text of tvEndDate. Both
        // values come from the date views handled in onClick.
        TextMapHelper.putTextIntoMap(activity.tvStartDate,params,"startTime");
        params.put("endTime",activity.tvEndDate.getText().toString());
        // Page fields are sent as strings, so pageNum 2 and pageSize 10 become "2" and "10".
        params.put("pageNum", "" + activity.pageNum);
        params.put("pageSize", "" + activity.pageSize);
        params.put("type", "1");

        // isRefresh is handed to OwnerWaybillCallback along with the activity, which is how the
        // response handling learns which kind of load this was.
        XutilsHttp.getInstance().upLoadJson(activity, URL.getInstance().WAYBILL_LIST_CG_HISTORY, params,token, new OwnerWaybillCallback(activity, isRefresh));
    }

    /**
     * Clicks arrive here from the listeners that the binding class attaches to the two date views.
     * Each view is passed to its own picker.
     */
    @OnClick({R.id.start_date, R.id.end_date})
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
     * After each call, exactly one of rlEmpty and refreshLayout is visible. The empty view shows
     * the no_more string.
     */
    public void showEmptyState(boolean isEmpty) {
        if (isEmpty) {//显示暂无数据
            rlEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rlEmpty.setNoMessageCenterText(getResources().getString(R.string.no_more));
        } else {//显示列表
            rlEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
