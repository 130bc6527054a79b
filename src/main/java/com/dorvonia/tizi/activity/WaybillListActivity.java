/*
 * Pages through sale waybills by vehicle. initView sets up the refresh layout: pull-down resets to
 * page 1 and pull-up loads the next page. It then either requests the user's car list
 * (WaybillListCallback) or puts the single plate in the spinner and starts a refresh. loadWaybills
 * reads the spinner selection, sends one SALE_WAYBILL_NEW request per chosen vehicle, and hands
 * each response to SaleWaybillPageCallback. Tapping a waybill number opens ViewPoundsActivity, and
 * the search button is handled by MultiClickListener.
 */
package com.dorvonia.tizi.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

import app.compat.MapBuilder;

public class WaybillListActivity extends BaseActivity {
    @BindView(R.id.image_main)
    public ImageView imageMain;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.car_list_spinner)
    public NiceSpinner carListSpinner;
    @BindView(R.id.search_btn)
    public TextView searchBtn;


    /**
     * Indexed by the spinner's selected index in loadWaybills, so its order must match the
     * spinner's data. It is final, so it is cleared in place rather than replaced.
     */
    public final List<String> plateNumbers=new ArrayList<>();

    /**
     * Replaced with a new list in initView just before the adapter is built. onRefresh clears
     * whichever list this field holds at that time.
     */
    public List<SaleWayBill>waybills=new ArrayList<>();
    /**
     * onLoadMore compares its size with pageSize. With pageSize 10, a size of 10 or more asks for
     * the next page, while anything fewer shows "no more".
     */
    public List<SaleWayBill>loadedWaybills=new ArrayList<>();

    public List<Car>cars=new ArrayList<>();
    public int page=1;
    public int pageSize=10;
    /**
     * 加载运单,选中“所有车辆”时查所有车的运单
     */
    public static void loadWaybills(WaybillListActivity activity,int page) {
        // get throws if plateNumbers is empty or the selected index is outside it.
        String plateNumber=activity.plateNumbers.get(activity.carListSpinner.getSelectedIndex());
        List<String> vehicleNumbers = new ArrayList<>();
        // "所有车辆" sends one request per vehicle in plateNumbers. Each request gets its own loading
        // dialog and callback, and every callback receives the selected label rather than that
        // request's vehicle.
        if ("所有车辆".equals(plateNumber)) {
            vehicleNumbers.addAll(activity.plateNumbers);
            // remove deletes only the first "所有车辆" entry. For example, ["所有车辆","A","B"] gives two
            // requests, one for A and one for B, both for the same page.
            vehicleNumbers.remove("所有车辆");
        } else {
            vehicleNumbers.add(plateNumber);
        }
        for (int i = 0; i < vehicleNumbers.size(); i++) {
            HashMap<String, Object> hashMap = MapBuilder.createMap("vehicleNumber", vehicleNumbers.get(i));
            hashMap.put("page", page);
            RequestParams requestParams = new RequestParams(URL.getInstance().SALE_WAYBILL_NEW);
            if (!hashMap.isEmpty()) {
                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    // Values are turned into strings by concatenation, so page 2 is sent as "2".
                    requestParams.addQueryStringParameter(entry.getKey(), entry.getValue() + "");
                }
            }
            // Each request shows a loading dialog, so "所有车辆" with three vehicles shows three of
            // them.
            LoadingDialog.show(activity);
            org.xutils.x.http().get(requestParams, new SaleWaybillPageCallback(activity, plateNumber));
        }
    }


    public WaybillHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_waybill_list;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        title.setText(R.string.my_sale_waybill);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        refreshLayout.setBottomView(new LoadingView(this));
        refreshLayout.setHeaderView(new ProgressLayout(this));
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {

            // 上拉加载更多
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
              // page is advanced before the request is sent, so page keeps the new number even if
              // that request fails.
              if (loadedWaybills.size()>=pageSize){
                  page++;
                  loadWaybills(WaybillListActivity.this,page);
              }else {
                  ToastUtil.show(WaybillListActivity.this,getResources().getString(R.string.no_more));
              }
              // The load-more animation stops right away, not when the response arrives.
              refreshLayout.finishLoadmore();
            }

            // 下拉刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clears the list and resets page to 1 before the request goes out, so pulling
                // down always restarts from the first page.
                waybills.clear();
                page=1;
                loadWaybills(WaybillListActivity.this,1);
            }
        });



        // Multi-vehicle users fetch their car list using the accessToken stored in shared
        // preferences. Everyone else gets a one-plate spinner.
        if (Constants.LOGIN_TYPE == Constants.USER) {
            //如果是多车用户,设置车辆列表下拉
            cars.clear();
            plateNumbers.clear();
            HashMap hashMap=MapBuilder.createMap("accessToken",new SharedFileUtil(CarApplication.context).getData("accessToken",null));
            XutilsHttp.getInstance().get(this, URL.getInstance().GET_CAR_LIST, hashMap, new WaybillListCallback(this));
        } else {
            //单车用户设置自己车牌
            plateNumbers.add(Constants.CAR_PLATENUMBER);
            carListSpinner.attachDataSource(plateNumbers);
            // The refresh listener is registered above, so starting a refresh here leads to
            // onRefresh and the first loadWaybills call.
            refreshLayout.startRefresh();
        }


        waybills=new ArrayList<>();
        // The adapter is given the new list created on the line above.
        adapter = new WaybillHistoryAdapter(this, waybills, false);
        adapter.waybillNumberListener = new WaybillHistoryAdapter.WaybillNumberListener() {
            @Override
            public void onNumber(String waybillNumber) {
                ViewPoundsActivity.start(WaybillListActivity.this,waybillNumber);
            }
        };
        rv.setAdapter(adapter);

        // The button gets its own listener object, which receives this activity.
        searchBtn.setOnClickListener(new MultiClickListener(this));
    }

}
