/*
 * Screen listing device login requests for this account in two tabs, pending (flag 0) and
 * confirmed (flag 1). initView reads the token, phone number and login type, requests the bound
 * phone id through LoadPhoneIdCallback, sets up pull-to-refresh and the adapter, then calls
 * loadDevices. loadDevices posts the flag to DEV_GET_BINDREQUEST and hands the parsed list to the
 * adapter, or shows the empty view. An adapter action opens a confirm dialog whose listener gets
 * this activity, the id and the type. operateDevice posts that choice to DEV_BIND_OP and passes
 * the reply to RefreshDeviceListCallback.
 */
package com.dorvonia.tizi.activity.bindphone;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.adapter.bindphone.MyDeviceAdapter;
import com.dorvonia.tizi.entity.DevicePhoneBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDeviceListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_dqr)
    public TextView tvDqr;
    @BindView(R.id.tv_qr)
    public TextView tvQr;
    @BindView(R.id.dqr_view_gray)
    public View dqrGray;
    @BindView(R.id.dqr_view_blue)
    public View dqrBlue;
    @BindView(R.id.qr_view_gray)
    public View qrGray;
    @BindView(R.id.qr_view_blue)
    public View qrBlue;
    @BindView(R.id.ll_dqr)
    public LinearLayout llDqr;
    @BindView(R.id.ll_qr)
    public LinearLayout llQr;
    @BindView(R.id.rv_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;


    // 筛选条件
    public int filterFlag = 0;//0 待确认 1 确认
    public String accessToken8;
    public String phoneNumber;
    public String loginType;
    public Dialog dialog;
    /**
     * Copied into deviceAdapter.deviceAndroidId at setup and after each successful load, so a
     * changed value reaches the adapter on the next load.
     */
    public String searchKey = "";
    /**
     * Replaced by a new list at setup and on each successful load; loadDevices reassigns
     * deviceAdapter.data so the adapter follows the current list.
     */
    public List<DevicePhoneBean> deviceList = new ArrayList<>();
    public MyDeviceAdapter deviceAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_device_list;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        tvTitle.setText(R.string.my_device);
        getIntent().getStringExtra("type");

        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.instance);
        //区分用户
        accessToken8 = sharedFileUtil.getData("accessToken", null);

        phoneNumber = sharedFileUtil.getData("phoneNumber", null);
        // login_type defaults to 0 here and is turned into a string for bdtype.
        loginType = String.valueOf(sharedFileUtil.getData("login_type", 0));//区分用户类型

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        Map<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken8);
        params.put("bd_account", phoneNumber);
        params.put("bdtype", loginType);

        //获取本机绑定的设备的绑定id
        XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().DEV_BINDING_STATE, params,
                accessToken8, new LoadPhoneIdCallback(this));

        // 设置上拉下拉监听
        refreshLayout.setBottomView(new LoadingView(this));
        refreshLayout.setHeaderView(new ProgressLayout(this));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // No paging: loading more only closes the footer.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is cleared and shown empty before the reload, which uses the tab
                // selected at that moment.
                deviceList.clear();
                // deviceAdapter is only assigned further down in initView; this runs later, when
                // the user pulls.
                deviceAdapter.notifyDataSetChanged();
                loadDevices(filterFlag);
            }
        });


        deviceList = new ArrayList<>();
        deviceAdapter = new MyDeviceAdapter(this, deviceList, filterFlag);
        deviceAdapter.actionListener = new MyDeviceAdapter.DeviceActionListener() {
            public void onAction(String id, int type) {
                AppDialog.OnClickListener listener = null;
                String msg = "";
                // Types 1, 2 and 3 each get their own listener class, all given this activity, the
                // id and the type.
                if (type == 1) {//同意
                    msg = "确定同意该设备登录吗？";
                    listener = new DeviceRemoveClickListener(MyDeviceListActivity.this, id, type);
                    dialog = AppDialog.createAlertStrDialog(MyDeviceListActivity.this, R.string.remind, msg, listener);
                } else if (type == 2) {//拒绝
                    msg = "确定拒绝该设备登录吗？";
                    listener = new DeviceRemoveConfirmListener(MyDeviceListActivity.this, id, type);
                    dialog = AppDialog.createAlertStrDialog(MyDeviceListActivity.this, R.string.remind, msg, listener);
                } else if (type == 3) {//解除
                    msg = "确定解除该设备登录吗？";
                    listener = new DeviceRemoveDialogListener(MyDeviceListActivity.this, id, type);
                    dialog = AppDialog.createAlertStrDialog(MyDeviceListActivity.this, R.string.remind, msg, listener);
                }
                // Back and outside taps cannot close it, so the user must answer with a dialog
                // button.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // 80% of screenWidth wide, e.g. 1080 px gives 864.
                dialog.getWindow().setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();

            }
        };
        deviceAdapter.deviceAndroidId = searchKey;
        rv.setAdapter(deviceAdapter);


        loadDevices(filterFlag);

    }



    public final void loadDevices(final int flag) {


        Map<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken8);
        params.put("bd_account", phoneNumber);
        params.put("bdtype", loginType);
        params.put("flag", flag + "");

        XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().DEV_GET_BINDREQUEST, params, accessToken8, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                // Cleared before parsing, so a reply with a nonzero code leaves no stale entries
                // in this list.
                deviceList.clear();
                // Both indicators are stopped since either a pull or a tab click may have started
                // this load.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                super.onResponse(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String msg = jsonObject.getString("msg");

                boolean isEmpty;
                if (jsonObject.getInteger("code") == 0) {
                    deviceList = JsonListUtil.parseList(jsonObject, "data", DevicePhoneBean.class);

                    // flag is the value captured when the request was sent, so the adapter shows
                    // the tab it was asked for.
                    deviceAdapter.status = flag;
                    deviceAdapter.data = deviceList;
                    deviceAdapter.deviceAndroidId = searchKey;
                    deviceAdapter.notifyDataSetChanged();
                    // A code 0 reply with an empty data list also shows the empty view.
                    isEmpty = deviceList.size() == 0;
                } else {
                    isEmpty = true;
                }
                showEmptyView(isEmpty);



                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showShort(MyDeviceListActivity.this, msg);
                }
            }
        });
    }

    //操作设备
    public static void operateDevice(final MyDeviceListActivity activity, String id, final int type) {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", activity.accessToken8);
        params.put("bd_account", activity.phoneNumber);
        params.put("bdtype", activity.loginType);
        params.put("id", id);
        params.put("flag", type + "");//1同意 2拒绝 3解除
        XutilsHttp.getInstance().upLoadJson(activity, URL.getInstance().DEV_BIND_OP, params,
                activity.accessToken8, new RefreshDeviceListCallback(activity));
    }

    @OnClick({R.id.ll_dqr, R.id.ll_qr})
    public void onViewClicked(View v) {
        int i = v.getId();
        // Tab click: set the filter, restyle the tabs, then reload; the old rows stay until the
        // reply arrives.
        if (i == R.id.ll_dqr) {// 待确认
            filterFlag = 0;

        } else if (i == R.id.ll_qr) {//确认
            filterFlag = 1;

        } else {
            return;
        }
        switchTab(filterFlag);
        loadDevices(filterFlag);
    }


    /**
     * Highlights the chosen tab with the font color and blue underline and greys the other; values
     * other than 0 and 1 change nothing.
     */
    public final void switchTab(int tab) {
        if (tab == 0) {//待确认
            tvDqr.setTextColor(getResources().getColor(R.color.font));
            tvQr.setTextColor(getResources().getColor(R.color.color_text_gray_9));

            dqrGray.setVisibility(View.GONE);
            dqrBlue.setVisibility(View.VISIBLE);
            qrBlue.setVisibility(View.GONE);
            qrGray.setVisibility(View.VISIBLE);
        } else if (tab == 1) {//确认
            tvQr.setTextColor(getResources().getColor(R.color.font));
            tvDqr.setTextColor(getResources().getColor(R.color.color_text_gray_9));

            dqrGray.setVisibility(View.VISIBLE);
            dqrBlue.setVisibility(View.GONE);
            qrBlue.setVisibility(View.VISIBLE);
            qrGray.setVisibility(View.GONE);
        }
    }

    public void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            rlEmpty.setVisibility(View.VISIBLE);
            // While empty the refresh layout is hidden, so a reload then comes from a tab click
            // rather than a pull.
            refreshLayout.setVisibility(View.GONE);

            rlEmpty.setNoMessageCenterText(getResources().getString(R.string.no_more));
        } else {
            rlEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
