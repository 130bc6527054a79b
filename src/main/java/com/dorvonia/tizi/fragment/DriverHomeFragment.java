/*
 * Drives the driver home screen: once the user data load calls back into success, it fetches the
 * first waybill for the current plate number, shows it in a refreshable list and asks for that
 * waybill's queue status. Button taps arrive through onViewClicked. They either open other screens
 * or send requests whose replies are handled by separate callback classes that hold this fragment.
 * The fields waybill and waybillNumber, set by loadWaybills, are the shared state the queue
 * buttons depend on, so those buttons refuse to act until a load has returned a row. Cancellation
 * goes through showCancelDialog, and string events posted on EventBus restart the pull-to-refresh
 * while the fragment is visible.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CaigouJinChangeActivity;
import com.dorvonia.tizi.activity.HistoryWaybillListActivity;
import com.dorvonia.tizi.activity.buy.ScanBuyWaybillActivity;
import com.dorvonia.tizi.adapter.DriverHomeWaybillAdapter;
import com.dorvonia.tizi.entity.ConfirmWaybillBean;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import app.compat.HttpParamsHelper;
import app.compat.PhoneHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

/**
 * 司机首页
 */
public class DriverHomeFragment extends BaseFragment implements User.LoadUserSuccess {
    public static final int defaultCode = 0;
    public RecyclerView recyclerView;
    public TwinklingRefreshLayout refreshLayout;
    public DriverHomeWaybillAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<Waybill> waybills = new ArrayList<>();
    public AlertDialog.Builder dialogBuilder;
    public Waybill waybill = new Waybill();
    public String initialStatus = "0";
    public String purchaseStatusCode = "GOYYJC";
    public String cancelStatusCode = "GOQXYD";//取消运单的状态
    public List<ConfirmWaybillBean> confirmWaybills = new ArrayList<>();

    public Dialog dialog;


    /**
     * Static, so the caller passes the fragment in; it sends orderNo as a GET parameter to
     * SELECT_CGYY_INFO and hands extra and orderNo on to DriverHomePurchaseInfoCallBack, which
     * handles the reply with the same fragment.
     */
    public static void queryPurchaseInfo(DriverHomeFragment fragment, String orderNo, String extra) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        XutilsHttp.getInstance()
                .get(fragment.getActivity(), URL.getInstance().SELECT_CGYY_INFO, map,
                        new DriverHomePurchaseInfoCallBack(fragment, extra, orderNo));
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the rv and refreshLayout views looked up in initView and every
        // view id in the OnClick annotation, since the binding class requires each of them.
        return R.layout.fragment_buy;
    }


    /**
     * Left empty; the list is loaded from success instead, after the user data has arrived.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        // Registers this fragment as the User.LoadUserSuccess listener; its success override
        // starts the first waybill load.
        User.setUserData(getActivity(), this);
        // The adapter is given the waybills list itself; loadWaybills changes that list in place
        // and then calls notifyDataSetChanged to redraw the rows.
        adapter = new DriverHomeWaybillAdapter(getContext(), R.layout.waybill_item_list, waybills);
        // Each of the four adapter hooks is a separate listener object holding this fragment, so
        // row actions can call back into it.
        adapter.secondListener = new DriverHomeAdapterListenerB(this);
        adapter.selectable = new DriverHomeAdapterListenerC(this);
        adapter.parentListener = new DriverHomeEvolutionListener(this);
        adapter.firstListener = new DriverHomeAdapterListenerA(this);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setBottomView(new LoadingView(getContext()));
        refreshLayout.setHeaderView(new ProgressLayout(getContext()));
        // Pulling down, or startRefresh from onEvents, hands control to DriverHomeRefreshListener,
        // which also receives this fragment.
        refreshLayout.setOnRefreshListener(new DriverHomeRefreshListener(this));
        refreshLayout.setNestedScrollingEnabled(true);

        // Builder preset with the logo icon and title; it is only configured here, not shown.
        dialogBuilder = new AlertDialog.Builder(getContext()).setIcon(R.mipmap.logo).setTitle("提示");

    }


    @Override
    public void success(User user) {
        //查询运单列表
        loadWaybills();
    }

    public String waybillNumber;

    /**
     * Loads a page holding a single waybill for the current plate number and makes it the
     * fragment's current waybill. Example: with rows = [W], waybills becomes [W], waybill = W and
     * waybillNumber = W's number, and then a second GET asks for W's queue status; with rows = []
     * all three are reset, so the queue buttons refuse to act.
     */
    public final void loadWaybills() {
        // When checkPlateNumber returns true, no request is made, but any running refresh is
        // finished so the header does not stay open.
        if (getActivity() != null && checkPlateNumber(getActivity())) {
            if (refreshLayout != null) {
                refreshLayout.finishRefreshing();
            }
            return;
        }
        HashMap<String, String> pMap = new HashMap<>();
        pMap.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null));
        pMap.put("plateNumber", User.getInstance().getPlateNumber());


        // pageNum 1 with pageSize 1 asks for only the first row, which is why only list.get(0) is
        // used below.
        HttpParamsHelper.withParams(pMap, "pageNum", "1", "pageSize", "1").post(getActivity(), URL.getInstance().WAYBILL_LIST, pMap, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                // Refreshing is finished before parsing, so the spinner also stops when the code
                // is not 200.
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                }

                JSONObject json = JSON.parseObject(result);
                if (200 == json.getInteger("code")) {
                    // The list is cleared only on code 200; on any other code the previous rows
                    // stay on screen and only the server msg is shown.
                    waybills.clear();
                    JSONObject data = json.getJSONObject("data");
                    List<Waybill> list = JSON.parseArray(data.getJSONArray("rows").toJSONString(), Waybill.class);
                    if (!list.isEmpty()) {
                        waybillNumber = list.get(0).getWNumber();
                        waybill = list.get(0);
                        // 查询当前运单的排队状态
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("wNumber", waybillNumber);
                        // The callback is given this waybill object directly, so it works on the
                        // row that was current when the request went out, even if a later load
                        // replaces the field first.
                        XutilsHttp.getInstance()
                                .get(getActivity(), URL.getInstance().GET_LINE_STATUS_BY_WAYBILL_NUMBER, params,
                                        new DriverHomeLineStatusCallBack(DriverHomeFragment.this, waybill));

                    } else {
                        waybills.clear();
                        waybillNumber = null;
                        waybill = new Waybill();
                    }
                    // Runs in both branches; with an empty list, waybills stays empty and the
                    // adapter redraws no rows.
                    waybills.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    RxToast.info(json.getString("msg"));
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK opens the scan screen with Constants.CAR_PLATENUMBER, the
        // same start the yuyue button makes.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getActivity().startActivity(new Intent(getActivity(), ScanBuyWaybillActivity.class).putExtra("plateNumber", Constants.CAR_PLATENUMBER));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * All ten ids are wired to this method by DriverHomeFragment_ViewBinding; an id added here
     * also needs a listener there.
     */
    @OnClick({R.id.yuyue, R.id.purchase_queue, R.id.ship_out,R.id.waybill_commit,R.id.address_guide,R.id.car_order,R.id.hoistory_waybill,R.id.unload_line,R.id.iv_scrap_steel_load,R.id.iv_fgjj})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.address_guide:         //选择导航方式

                // The two item labels go to NavigationModeListener, which receives the tapped
                // index along with this fragment.
                new AlertDialog.Builder(activity)
                        .setIcon(R.mipmap.logo)
                        .setTitle("请选择导航方式")
                        .setItems(new String[]{"园外导航", "园内导航"}, new NavigationModeListener(this))
                        .create()
                        .show();
                break;
            case R.id.car_order://车辆约车
                intent = new Intent(getActivity(), CaigouJinChangeActivity.class);
                startActivity(intent);
                break;
            case R.id.yuyue://预约
                // A true result from checkPlateNumber stops the action before any screen opens or
                // request goes out; the same guard precedes the iv_scrap_steel_load, iv_fgjj and
                // ship_out actions.
                if (checkPlateNumber((Activity) getActivity())) {
                    return;
                }
                getActivity().startActivity(new Intent(getActivity(), ScanBuyWaybillActivity.class).putExtra("plateNumber", Constants.CAR_PLATENUMBER));
                break;
            case R.id.purchase_queue://采购排队
                // waybillNumber is null until loadWaybills returns a row and is reset to null when
                // it returns none, so this also rejects taps made before the first load completes.
                if (TextUtils.isEmpty(waybillNumber)) {
                    ToastUtil.show(getContext(), "当前没有采购运单");
                    return;
                }
                HashMap<String, Object> queueMap = new HashMap<>();
                queueMap.put("wNumber", waybillNumber);
                XutilsHttp.getInstance().get(getActivity(), URL.getInstance().INSERT_QUEUE, queueMap,
                        new DriverHomeInsertQueueCallBack(this));
                break;
            case R.id.unload_line: //卸货排队
                if (TextUtils.isEmpty(waybillNumber)) {
                    ToastUtil.show(getContext(), "您还没有开始排队");
                    return;
                }
                HashMap<String, String> unloadMap = new HashMap<>();
                unloadMap.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null));
                // This request is a POST with the token and the number under the key Wnumber,
                // while the queue insert above uses GET with wNumber.
                unloadMap.put("Wnumber", waybillNumber);
                XutilsHttp.getInstance().post(getActivity(), URL.getInstance().UNLOAD_QUEUE, unloadMap,
                        new DriverHomeUnloadQueueCallBack(this));
                break;
            case R.id.waybill_commit://运单确认
                // No plate check here: the request carries whatever plate number User holds, and
                // DriverHomeConfirmWaybillCallBack handles the reply.
                HashMap<String, Object> confirmMap = new HashMap<>();
                confirmMap.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null));
                confirmMap.put("plateNumber", User.getInstance().getPlateNumber());
                XutilsHttp.getInstance().get(getActivity(), URL.getInstance().CONFIRM_WAYBILL_LIST, confirmMap,
                        new DriverHomeConfirmWaybillCallBack(this));
                break;


            case R.id.iv_scrap_steel_load:

                if (checkPlateNumber((Activity) getActivity())) {
                    return;
                }
                final String plateNumber = User.getInstance().getPlateNumber();
                HashMap<String, Object> pMap2 = new HashMap<>();
                // withParams fills pMap2 with the token and plate, and the reply goes to
                // DriverHomeScrapSteelCallBack; iv_fgjj below repeats this pattern against
                // FGJJ_INFO.
                HttpParamsHelper.withParams(pMap2,"accessToken",new SharedFileUtil(CarApplication.context).getData("accessToken", null),"plateNumber",plateNumber)
                        .get(getActivity(), URL.getInstance().GET_STEEL_LINE_INFO, pMap2, new DriverHomeScrapSteelCallBack(this));
                break;


            case R.id.iv_fgjj:
                if (checkPlateNumber((Activity) getActivity())) {
                    return;
                }
                final String plateNumber2 = User.getInstance().getPlateNumber();
                HashMap<String, Object> pMap3 = new HashMap<>();
                HttpParamsHelper.withParams(pMap3,"accessToken",new SharedFileUtil(CarApplication.context).getData("accessToken", null),"plateNumber",plateNumber2)
                        .get(getActivity(), URL.getInstance().FGJJ_INFO, pMap3, new DriverHomeFgjjCallBack(this));
                break;


            case R.id.ship_out://船运出厂，根据车牌查询港口预约运单
                if (checkPlateNumber((Activity) getActivity())) {
                    return;
                }
                final String plateNumber1 = User.getInstance().getPlateNumber();
                HashMap<String, Object> pMap1 = new HashMap<>();
                // Same pattern, but the plate number is sent under the key vehicleNumber to
                // FIND_PORT_BOOK.
                HttpParamsHelper.withParams(pMap1,"accessToken",new SharedFileUtil(CarApplication.context).getData("accessToken", null),"vehicleNumber",plateNumber1)
                        .get(getActivity(), URL.getInstance().FIND_PORT_BOOK, pMap1, new PortBookCallback(this));
                break;


            case R.id.hoistory_waybill://历史运单 进入历史运单页面

                intent = new Intent(getActivity(), HistoryWaybillListActivity.class);
                startActivity(intent);
                break;


        }
    }


    /**
     * ischeck picks between two dialogs, and both end in DriverHomeCancelWaybillCallBack: true
     * requires a typed reason sent as JSON to CANCLE_WAYBILL_V2, false asks only for confirmation
     * and posts to CANCLE_WAYBILL.
     */
    public void showCancelDialog(final String waybillNumber,boolean ischeck) {
        RxDialog rxDialog = null;
        if(ischeck){
            RxDialogEditSureCancel rxDialogSureCancel=new RxDialogEditSureCancel(getActivity());
            rxDialog=rxDialogSureCancel;
            rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
            rxDialogSureCancel.setTitle("取消运单");
            rxDialogSureCancel.getEditText().setHint("请输入取消原因");
            rxDialogSureCancel.setSure("提交取消申请");
            rxDialogSureCancel.getEditText().setVisibility(View.VISIBLE);
            // A copy is needed because the click listeners can only capture effectively final
            // locals, and rxDialog is reassigned.
            RxDialog finalRxDialog = rxDialog;
            ((RxDialogEditSureCancel) rxDialogSureCancel).getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalRxDialog.dismiss();
                }
            });

            ((RxDialogEditSureCancel) rxDialogSureCancel).getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = ((RxDialogEditSureCancel) finalRxDialog).getEditText().getText().toString().trim();
                    // A reason that is empty after trimming keeps the dialog open with a toast,
                    // and nothing is sent.
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.show(getActivity(), "请输入原因");
                    }else {
                        finalRxDialog.dismiss();
                        // 带取消原因提交取消申请
                        HashMap<String, String> map = new HashMap<>();
                        map.put("wNumber", waybillNumber);
                        map.put("phoneNumber", User.getInstance().getPhoneNumber());
                        map.put("reason", trim);
                        // Here the token defaults to an empty string and is passed as a separate
                        // argument of upLoadJson rather than in the map.
                        String token = new SharedFileUtil(getContext()).getData("accessToken", "");
                        XutilsHttp.getInstance()
                                .upLoadJson(getActivity(), URL.getInstance().CANCLE_WAYBILL_V2, map, token,
                                        new DriverHomeCancelWaybillCallBack(DriverHomeFragment.this));
                    }
                }
            });
        }else {
            RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(getActivity());
            rxDialog = rxDialogSureCancel;
            rxDialogSureCancel.setSure("确定");
            rxDialogSureCancel.setContent("确定要取消运单吗？");
            RxDialog finalRxDialog1 = rxDialog;
            rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalRxDialog1.dismiss();
                }
            });

            rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalRxDialog1.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("wNumber", waybillNumber);
                    // The phone number key is handed to PhoneHttpHelper rather than filled in
                    // here, and no reason is sent on this path.
                    PhoneHttpHelper.withPhoneNumber(map, "phoneNumber")
                            .post(getActivity(), URL.getInstance().CANCLE_WAYBILL, map,
                                    new DriverHomeCancelWaybillCallBack(DriverHomeFragment.this));
                }
            });
        }
        // rxDialog is assigned in both branches, so whichever dialog was built is shown.
        rxDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events stop reaching the
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so refreshLayout can be touched directly; a hidden fragment
     * ignores both events because isVisible is false for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvents(String event) {
        if ("refresh".equals(event) && isVisible()) {
            LogUtil.d("PurchaseFragmentonEvents.refresh,isVisible=" + isVisible());
            refreshLayout.startRefresh();
        }
        if (Constants.refreshCGHistory.equals(event) && isVisible()) {
            LogUtil.d("refreshCGHistoryonEvents.refresh,isVisible=" + isVisible());
            refreshLayout.startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("PurchaseFragment onResume isVisible=" + isVisible());
    }


}
