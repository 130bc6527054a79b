/*
 * Runs the market tab, which shows the current vehicle's sales waybills in a pull-to-refresh list
 * and starts sales-entry appointments. initView wires the refresh layout, seven shortcut buttons
 * and the adapter's row listeners, then starts a refresh. The static helpers send GET requests
 * through XutilsHttp and hand the responses to callback classes that receive this fragment.
 * checkSaleEnter and checkUnfinishedOrder return early when checkPlateNumber reports true. String
 * events from EventBus, and activity results with request codes 1 and 2, trigger a list refresh or
 * the entry check again.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.activity.SaleEnterAppointInfoActivity;
import com.dorvonia.tizi.activity.SaleEnterAppointNewActivity;
import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;
import com.dorvonia.tizi.bean.CarBussinessVo;
import com.dorvonia.tizi.compat.ImageTextView;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

public class MarketFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    public String filterPlate = "";
    public String filterWaybill = "";
    public String filterName = "";
    public String filterStatus = "";
    @BindView(R.id.market_refresh_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.steel_appointment)
    public ImageTextView steelAppointment;
    @BindView(R.id.sale_enter_yhq)
    public ImageTextView saleEnterYhq;
    @BindView(R.id.sale_enter_team)
    public ImageTextView saleEnterTeam;
    @BindView(R.id.sale_enter_appoint)
    public ImageTextView saleEnterAppoint;
    @BindView(R.id.sale_jj)
    public ImageTextView saleJj;
    @BindView(R.id.market_line_up)
    public ImageTextView lineUp;
    @BindView(R.id.market_loading_order)
    public ImageTextView loadingOrder;
    @BindView(R.id.market_waybill_info_list)
    public RecyclerView recyclerView;
    /**
     * Created in initView, so it is null until the view exists.
     */
    public WaybillHistoryAdapter adapter;
    public int pageSize = 10;
    /**
     * onEvents honours a plain "refresh" event only while this is 1.
     */
    public int pageIndex = 1;
    public String useCouponType = "1";
    /**
     * Set in onAttach by casting the host activity; a host that does not implement
     * BaseFragmentListener makes that cast throw ClassCastException.
     */
    public BaseFragmentListener callback;
    /**
     * Replaced with a fresh list in initView just before the adapter is built over it.
     */
    public List<SaleWayBill> waybills = new ArrayList<>();
    public List<SaleWayBill> pendingWaybills = new ArrayList<>();
    /**
     * Overwritten from every sale-entry check response, whatever its code, and passed on to the
     * appointment page on success.
     */
    public String startTime;
    /**
     * Set only for response code 700 in checkSaleEnter, with bz and memo1 taken from the top level
     * of the response rather than from data.
     */
    public SaleAppointEnter appointInfo;

    public Dialog dialog;
    public String remark = "";
    public String memo = "";

    /**
     * 加载页面方法
     */
    public static void loadWaybills(MarketFragment fragment, int pageIndex) {
        // When checkPlateNumber reports true, no request is sent and only finishRefreshing() is called on the
        // refresh layout.
        if (fragment.checkPlateNumber(fragment.getActivity())) {
            fragment.refreshLayout.finishRefreshing();
            return;
        }
        // The list is keyed by the user's plate number under the name vehicleNumber, plus the page
        // passed in as an argument, not the pageIndex field.
        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicleNumber", User.getInstance().getPlateNumber());
        params.put("page", pageIndex);
        // The response goes to SaleWaybillListCallback, which receives the fragment itself.
        XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().SALE_WAYBILL_NEW, params,
                new SaleWaybillListCallback(fragment));
    }

    /**
     * 查询运单详情
     */
    public static void queryWaybillDetail(MarketFragment fragment, String waybillNumber, int position, int status) {
        // Only the waybill number is sent; position, number and status are handed to
        // SaleWaybillDetailCallback together with the fragment.
        HashMap<String, Object> params = new HashMap<>();
        params.put("waybillNumber", waybillNumber);
        XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().SALE_WAY_BILL_DETAIL, params,
                new SaleWaybillDetailCallback(fragment, position, waybillNumber, status));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The loading footer and progress header are installed before the first startRefresh() at
        // the end of this method.
        refreshLayout.setBottomView(new LoadingView(getContext()));
        refreshLayout.setHeaderView(new ProgressLayout(getContext()));
        refreshLayout.setOnRefreshListener(new MarketRefreshListener(this));
        refreshLayout.setNestedScrollingEnabled(true);

        // Each button gets its own MarketClickListener, distinguished by an index running from 0
        // for steelAppointment to 6 for loadingOrder.
        steelAppointment.setOnClickListener(new MarketClickListener(this, 0));
        saleEnterYhq.setOnClickListener(new MarketClickListener(this, 1));
        saleEnterTeam.setOnClickListener(new MarketClickListener(this, 2));
        saleEnterAppoint.setOnClickListener(new MarketClickListener(this, 3));
        saleJj.setOnClickListener(new MarketClickListener(this, 4));
        lineUp.setOnClickListener(new MarketClickListener(this, 5));
        loadingOrder.setOnClickListener(new MarketClickListener(this, 6));
        waybills = new ArrayList<>();
        adapter = new WaybillHistoryAdapter(getContext(), waybills, true);
        // Besides the item click, seven adapter listener fields are filled, each with a separate
        // class that holds this fragment.
        adapter.setOnItemClickListener(new MarketItemClickListener(this));
        adapter.detailsListener = new MarketDetailsListener(this);
        adapter.phoneListener = new MarketPhoneListener(this);
        adapter.numberListener = new MarketItemListener(this);
        adapter.photoListener = new MarketPhotoListener(this);
        adapter.parkingListener = new MarketFillInfoListener(this);
        adapter.orderListener = new MarketStatusListener(this);
        adapter.waybillNumberListener = new MarketWaybillNumberClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Starting the refresh last means the adapter and layout manager are in place before the
        // refresh listener runs.
        refreshLayout.startRefresh();
        // Registered here and unregistered in onDestroy; events that arrive in between reach
        // onEvents on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * 检查能否预约销售进厂
     *
     * @param useCoupon 2、3、4 分别以 useCoupon 为 0、1、2 请求，其他值不带该参数
     */
    public final void checkSaleEnter(int useCoupon) {
        if (checkPlateNumber(getActivity())) {
            return;
        }
        // This is the same plate check as in loadWaybills, but an early return here leaves no
        // refresh to stop.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNumber", User.getInstance().getPhoneNumber());
        params.put("plateNumber", User.getInstance().getPlateNumber());
        params.put("property", User.getInstance().getProperty());
        // Example: useCoupon 3 sends useCoupon=1, while useCoupon 1 sends no such parameter at
        // all; the local value only fills that parameter.
        String value = "0";
        if (useCoupon == 2) {
            value = "0";
            params.put("useCoupon", value);
        } else if (useCoupon == 3) {
            value = "1";
            params.put("useCoupon", value);
        } else if (useCoupon == 4) {
            value = "2";
            params.put("useCoupon", value);
        }
        XutilsHttp.getInstance().get(getActivity(), URL.getInstance().CAN_SALEENTER, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }

            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                // startTime is stored before the code is examined, so even a refused check
                // replaces the previous value.
                JSONObject response = ResponseParser.parseWithLog("PurchaseLineList onSuccess result:", result, result);
                String message = response.getString("msg");
                response.getString("msginfo");
                startTime = response.getString("startTime");
                int resultCode = response.getInteger("code");

                // Both 0 and 200 count as success and open the appointment page with the returned
                // startTime, passing the caller's useCoupon as its flag.
                if (resultCode == 0 || 200 == resultCode) {
                    openAppointNew(MarketFragment.this, null, startTime, useCoupon);
                } else if (500 == resultCode && !TextUtils.isEmpty(message)) {
                    ToastUtil.showShort(getActivity(), message);
                } else if (700 == resultCode) {
                    String bz = response.getString("bz");
                    String memo1 = response.getString("memo1");
                    appointInfo = JSON.parseObject(response.getString("data"), SaleAppointEnter.class);
                    appointInfo.setBz(bz);
                    appointInfo.setMemo1(memo1);
                    if (useCoupon == 1) {
                        ToastUtil.show(getActivity(), "已存在销售预约进厂信息，无法排队");
                    } else {
                        SaleEnterAppointInfoActivity.start5(getActivity(), appointInfo);
                    }
                } else if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(getActivity(), message);
                }
            }
        });
    }

    //去预约页面
    public static void openAppointNew(MarketFragment fragment, CarBussinessVo caronly, String startTime, int useCoupon) {
        Intent intent = new Intent(fragment.getActivity(), SaleEnterAppointNewActivity.class);
        intent.putExtra("CarBusiness", (Serializable) null);
        intent.putExtra("startTime", startTime);
        // useCoupon is passed as the int extra yhqFlag, and startTime as a String extra.
        intent.putExtra("yhqFlag", useCoupon);
        fragment.getActivity().startActivity(intent);
    }

    // 无未完成的运输业务时再查询销售进厂信息
    public final void checkUnfinishedOrder() {
        if (checkPlateNumber(getActivity())) {
            return;
        }
        // The first request only asks whether this vehicle has unfinished transport business,
        // sending the plate under the name vehicleNumber.
        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicleNumber", User.getInstance().getPlateNumber());
        XutilsHttp.getInstance().get(getActivity(), URL.getInstance().IS_EXIST, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                // getBooleanValue yields false when data is missing or null, so such a response
                // goes on to the sales-entry query instead of the toast.
                if (JSON.parseObject(result).getBooleanValue("data")) {
                    ToastUtil.show(getContext(), "您有未完成的运输业务");
                } else {
                    // The plate is checked again before the second request, which sends it under
                    // the key plateNumber rather than vehicleNumber.
                    if (checkPlateNumber(getActivity())) {
                        return;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("plateNumber", User.getInstance().getPlateNumber());
                    XutilsHttp.getInstance().get(getActivity(), URL.getInstance().SELECT_SALEENTER_INFO, params,
                            new SaleEnterInfoCallback(MarketFragment.this, 1));
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reruns the unfinished-order check and request code 2 reloads the list;
        // for both, results other than RESULT_OK are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                checkUnfinishedOrder();
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // refreshLayout is null once the view binding has been unbound, so this check
                // keeps a late result from throwing.
                if (refreshLayout != null)
                    refreshLayout.startRefresh();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both shells implement BaseFragmentListener.
        callback = (BaseFragmentListener) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register() call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvents(String event) {
        LogUtil.d("MarketFragment onEvents.refresh,isVisible=" + isVisible());
        // A plain "refresh" reloads the list only while the fragment is visible and on page 1;
        // Constants.refreshXSHistory reloads it whenever the fragment is visible.
        if ("refresh".equals(event) && isVisible() && pageIndex == 1) {
            refreshLayout.startRefresh();
        }
        if (Constants.refreshXSHistory.equals(event) && isVisible()) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("MarketFragment onResume isVisible=" + isVisible());
    }
}
