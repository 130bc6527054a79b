/*
 * Lists drivers ten per page in a swipe-menu RecyclerView inside a pull-to-refresh, load-more
 * layout, and launches the actions on them. The drivers list is a single object shared with
 * DriverListAdapter: loadDriverList clears it for page 1 and appends later pages, and pageNum
 * records the last page that loaded. A row swipe offers delete behind a confirmation, a row tap
 * opens a popup of cars whose confirm posts a binding for that driver, and unbind goes through
 * DriverListItemOwner. The header opens a transfer-by-ID-card dialog or CreateDriverActivity;
 * server replies go to separate callback classes.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.DriverCarAdapter;
import com.dorvonia.tizi.adapter.DriverListAdapter;
import com.dorvonia.tizi.compat.CommonDialog;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.compat.HttpParamsHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class DriverListActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;

    @BindView(R.id.add_driver)
    public TextView addDriverTextView;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.sw_driver_list)
    public SwipeMenuRecyclerView swipeRecyclerView;
    @BindView(R.id.switch_user)
    public TextView switchUser;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.swl)
    public TwinklingRefreshLayout mSwipeRefreshLayout;

    public DriverListAdapter driverAdapter;
    public LinearLayoutManager layoutManager;
    public SharedFileUtil fileUtil;

    /**
     * Handed to the adapter at construction and reassigned to it after each load, so the adapter
     * and the activity read the same list; positions the adapter reports index into it.
     */
    public List<JSONObject> drivers = new ArrayList<>();
    /**
     * Last page that loaded successfully; onLoadMore asks for pageNum + 1, and a refresh or
     * onResume resets it to 1.
     */
    public int pageNum = 1;

    public DriverCarAdapter carAdapter;
    public PopupWindow popupWindow;
    public View popupView;
    /**
     * Cars offered in the binding popup, each a map read by its plateNumber key; cleared on every
     * row tap and shared with carAdapter, whose selectedPosition indexes into it.
     */
    public List<Map<String, String>> carList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_list;
    }

    /**
     * add_driver opens CreateDriverActivity and switch_user opens a dialog asking for a driver's
     * ID card number; any other id returns without action.
     */
    @OnClick({R.id.switch_user, R.id.add_driver})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.add_driver) {
            if (id == R.id.switch_user) {
                final RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(this);
                rxDialogEditSureCancel.getEditText().setHint("请输入司机的身份证号码");
                // The key listener set below limits the accepted
                // characters to those in R.string.alphabet_and_number, and the length filter caps
                // input at 18 characters.
                rxDialogEditSureCancel.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                rxDialogEditSureCancel.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                rxDialogEditSureCancel.getEditText().setKeyListener(DigitsKeyListener.getInstance(getString(R.string.alphabet_and_number)));
                // Layout params take pixels, so the logo is 45 by 45 pixels regardless of screen
                // density.
                rxDialogEditSureCancel.getLogoView().setLayoutParams(new LinearLayout.LayoutParams(45, 45));
                rxDialogEditSureCancel.getLogoView().setImageResource(R.mipmap.logo);
                rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        rxDialogEditSureCancel.dismiss();
                    }
                });
                rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        // An empty entry shows a toast and leaves the dialog open; otherwise the
                        // text is passed as-is to transferDriver and the dialog closes.
                        if (TextUtils.isEmpty(rxDialogEditSureCancel.getEditText().getText().toString())) {
                            ToastUtil.show(DriverListActivity.this.getApplicationContext(), "请输入司机身份证号码");
                            return;
                        }
                        DriverListActivity.this.transferDriver(rxDialogEditSureCancel.getEditText().getText().toString());
                        rxDialogEditSureCancel.dismiss();
                    }
                });
                rxDialogEditSureCancel.show();
                return;
            }
            return;
        }
        startActivity(new Intent(this, CreateDriverActivity.class));
    }

    /**
     * Each return to this screen, for example back from CreateDriverActivity, reloads page 1,
     * which on success replaces the whole list with the first ten drivers.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.pageNum = 1;
        loadDriverList(1);
    }

    /**
     * Requests page i with a page size of 10; for example, i = 3 sends pageNum "3" and pageSize
     * "10" along with the access token. The reply is a JSON object whose code is checked and whose
     * rows array holds the drivers. The refresh and load-more indicators are both finished in the
     * success, error-code and failure paths, so whichever gesture started the call stops spinning.
     */
    public final void loadDriverList(int i) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("accessToken", this.accessToken);
        HttpParamsHelper.withParams(hashMap, "pageNum", "" + i, "pageSize", "10").get(this, URL.getInstance().DRIVER_LIST, hashMap, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String str) {
                super.onResponse(str);
                JSONObject parseObject = JSON.parseObject(str);
                // Only code "0" changes the list; any other code leaves it untouched and only
                // finishes the refresh layout.
                if ("0".equals(parseObject.getString("code"))) {
                    // pageNum moves only after a successful reply, so a failed load-more requests
                    // the same page again next time.
                    DriverListActivity.this.pageNum = i;
                    if (i == 1) {
                        // Page 1 replaces the list rather than appending to it, so a refresh does
                        // not duplicate rows already shown.
                        DriverListActivity.this.drivers.clear();
                    }
                    JSONArray jsonArray = parseObject.getJSONArray("rows");
                    // JSON.parse of the array text yields a list of JSONObject elements, the type
                    // drivers holds.
                    DriverListActivity.this.drivers.addAll((List) JSON.parse(jsonArray.toString()));
                    DriverListActivity.this.driverAdapter.drivers = DriverListActivity.this.drivers;
                    DriverListActivity.this.driverAdapter.notifyDataSetChanged();
                    DriverListActivity.this.mSwipeRefreshLayout.finishRefreshing();
                    DriverListActivity.this.mSwipeRefreshLayout.finishLoadmore();
                    // An empty page, including a load-more past the last driver, shows the
                    // no-driver toast while the rows already shown stay.
                    if (jsonArray.size() == 0) {
                        ToastUtil.show(DriverListActivity.this, R.string.no_driver);
                    }
                } else {
                    DriverListActivity.this.mSwipeRefreshLayout.finishRefreshing();
                    DriverListActivity.this.mSwipeRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFail(String str) {
                // On network failure the list is left unchanged; only the indicators are stopped.
                super.onFail(str);
                DriverListActivity.this.mSwipeRefreshLayout.finishRefreshing();
                DriverListActivity.this.mSwipeRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        this.tvTitle.setText(R.string.my_driver);
        this.fileUtil = new SharedFileUtil(CarApplication.context);
        this.driverAdapter = new DriverListAdapter(this, this.drivers);
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.swipeRecyclerView.setLayoutManager(this.layoutManager);
        // Gives every row one right-side menu item, the delete icon, 130 pixels wide; a height of
        // -1 is MATCH_PARENT, so it fills the row's height.
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(DriverListActivity.this);
                deleteItem.setImage(ContextCompat.getDrawable(DriverListActivity.this, R.mipmap.icon_delete));
                deleteItem.setWidth(130);
                deleteItem.setHeight(-1);
                List<SwipeMenuItem> list = rightMenu.getMenuItems();
                list.add(deleteItem);
            }
        };
        this.swipeRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        driverAdapter.onUpdateCarListener = new DriverListAdapter.OnUpdateCarListener() {
            @Override
            public void onUpdateDriverCar(int position) {
            }
        };

        this.driverAdapter.onItemClickListener = new DriverListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // carList is emptied before the request so the popup does not show the previous
                // tap's cars; the adapter is then built over that same list object.
                carList.clear();
                View view = LayoutInflater.from(DriverListActivity.this).inflate(R.layout.activity_carfordriver_list, null);
                RecyclerView carListView = view.findViewById(R.id.car_list);
                requestCarListData();
                carAdapter = new DriverCarAdapter(DriverListActivity.this, carList);
                initCarListView(carListView);
                popupView = view;
                showPop(view);
                Button cancelButton = view.findViewById(R.id.cancel);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                Button enterButton = view.findViewById(R.id.submit);
                enterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the driver at the tapped row and the car at carAdapter's
                        // selectedPosition; the token comes from SharedFileUtil storage rather
                        // than the inherited accessToken field.
                        String id = drivers.get(position).getString("id");
                        String plateNumber = carList.get(carAdapter.selectedPosition).get("plateNumber");
                        HashMap params = new HashMap();
                        params.put("accessToken", fileUtil.getData("accessToken", null));
                        params.put("plateNumber", plateNumber);
                        params.put("id", id);

                        // The access token is kept out of the log.
                        LogUtil.i("DRIVER_BIND request data:{plateNumber=" + plateNumber + ", id=" + id + "}");

                        XutilsHttp.getInstance().post(DriverListActivity.this, URL.getInstance().USER_BINDNG, params, new DriverListBindCallback(DriverListActivity.this));
                    }

                });
            }
        };
        this.driverAdapter.onUnbindListener = new DriverListItemOwner(this);
        try {
            HashMap hashMap = new HashMap();
            // Issues a GET to BLINFO_BTN with no parameters; an exception thrown while starting it
            // is logged and setup continues.
            XutilsHttp.getInstance().get(this, URL.getInstance().BLINFO_BTN, hashMap, new DriverListCallback(this));
        } catch (Exception e) {
            LogUtil.e("获取补录信息接口报错");
        }
        SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                // adapterPosition picks the driver row; menuPosition picks the item within that
                // row's menu, where the creator above adds only the one item at 0.
                final int adapterPosition = menuBridge.getAdapterPosition();
                final int menuPosition = menuBridge.getPosition();
                // Menu position 0 is the delete item added by the menu creator.
                if (menuPosition != 0) {
                    if (menuPosition == 1) {
                        DriverListActivity.this.drivers.get(adapterPosition).getString("authState");
                    }
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(DriverListActivity.this);
                commonDialog.message = "请确认是否删除该司机";
                commonDialog.positiveText = "确认";
                commonDialog.cancelText = "取消";
                commonDialog.listener = new CommonDialog.DialogListener() {
                    @Override
                    public void onCancel() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        commonDialog.dismiss();
                        // The id is read when the dialog is confirmed, using the row position
                        // captured when the menu was tapped; removeDriver also receives that
                        // position.
                        String Id = DriverListActivity.this.drivers.get(adapterPosition).getString("id");
                        removeDriver(Id, adapterPosition);
                    }
                };
                commonDialog.show();
            }
        };
        this.swipeRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        this.swipeRecyclerView.setAdapter(this.driverAdapter);
        this.mSwipeRefreshLayout.setBottomView(new LoadingView(this));
        this.mSwipeRefreshLayout.setHeaderView(new ProgressLayout(this));
        this.mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
                // Pull-to-refresh restarts from page 1, which clears the list once the reply
                // succeeds.
                DriverListActivity.this.pageNum = 1;
                DriverListActivity.this.loadDriverList(DriverListActivity.this.pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
                // The page after pageNum is requested, e.g. 3 when pageNum is 2; pageNum advances
                // only once that page loads.
                DriverListActivity.this.loadDriverList(DriverListActivity.this.pageNum + 1);
            }
        });
    }

    /**
     * Needs carAdapter to be set already; the row-click handler creates it just before calling
     * this.
     */
    public void initCarListView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(carAdapter);
    }

    public void requestCarListData() {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequestHelper.putDataAndGet(fileUtil, "accessToken", null, params, "accessToken")
                .get(this, URL.getInstance().GET_CAR_LIST, params, new DriverBindCarListCallback(this));
    }

    /**
     * Shows the car popup at full width and content height. Being focusable, with a background
     * drawable and outside touches enabled, lets a tap outside or the back key dismiss it. The
     * activity window is dimmed to 20% opacity while it shows.
     */
    public void showPop(View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);
        // With Gravity.CENTER the popup is centred, then shifted by 300 and 365 pixels along x and
        // y.
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 300, 365);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new DriverListDismissListener(this));
    }

    /**
     * Posts the driver id with the access token; the row position is handed to
     * DriverRemoveCallback for use with the reply.
     */
    private void removeDriver(String str, int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", str);
        hashMap.put("accessToken", this.accessToken);

        XutilsHttp.getInstance().post(this, URL.getInstance().DRIVER_REMOVE, hashMap, new DriverRemoveCallback(this, position));
    }

    /**
     * Posts the entered ID card number with the access token to the transfer endpoint; the reply
     * goes to TransferDriverCallback.
     */
    private void transferDriver(String idCard) {
        HashMap<String, String> hashMapWithParams = new HashMap<>();
        HttpParamsHelper.withParams(hashMapWithParams, "accessToken", this.accessToken, "idCard", idCard).post(this, URL.getInstance().TRANSFER_DRIVER, hashMapWithParams, new TransferDriverCallback(this));
    }

    /**
     * Unbind button of a driver row: asks for confirmation, then UnbindDriverDialogListener posts
     * the unbind for that row's driver.
     */
    public static class DriverListItemOwner implements DriverListAdapter.OnUnbindListener {
        /**
         * Serves as the dialog's context.
         */
        public final DriverListActivity driverListActivity;

        public DriverListItemOwner(DriverListActivity driverListActivity) {
            this.driverListActivity = driverListActivity;
        }

        /**
         * A new dialog is built on each tap; UnbindDriverDialogListener receives this owner, the
         * dialog and the row position.
         */
        @Override
        public void onUnbind(int position) {
            CommonDialog commonDialog = new CommonDialog(driverListActivity);
            commonDialog.message = "请确认是否解绑该司机";
            commonDialog.positiveText = "确认";
            commonDialog.cancelText = "取消";
            commonDialog.listener = new UnbindDriverDialogListener(this, commonDialog, position);
            commonDialog.show();
        }
    }
}
