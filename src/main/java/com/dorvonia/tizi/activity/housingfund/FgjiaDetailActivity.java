/*
 * Shows one bidding item passed in through the intent and lets the user place a bid on it.
 * initView reads the item and picks a bidding mode or a read-only mode, depending on whether a
 * bidding amount is present. In bidding mode it fetches the bid list, and pull-to-refresh fetches
 * it again. loadBiddingList sends the item id to the server. On success it fills the shared
 * adapter; on an error code it falls back to the base price. onViewClicked checks the entered bid
 * before opening a confirmation dialog, and also steps the bid down by one.
 */
package com.dorvonia.tizi.activity.housingfund;

import ai.telnovan.android.StringBuilderFactory;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.CancelListener;
import com.dorvonia.tizi.activity.DialogConfirmClickListener;
import com.dorvonia.tizi.activity.EditTextEmptyCheck;
import com.dorvonia.tizi.adapter.SaleJingjiaDetailAdapter;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.fgjj.FgjjBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.DecimalDigitsInputFilter;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FgjiaDetailActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Bidding amount from the item. Empty or null means read-only mode: the bidding controls are
     * hidden and the list is never loaded or refreshed.
     */
    public String biddingAmount;
    public SaleJingjiaDetailAdapter adapter;
    /**
     * Replaced whole with each successful response and handed to the adapter, never appended to.
     */
    public List<FgjjBean> biddingList = new ArrayList<FgjjBean>();
    public FgjjBean fgjjBean;
    /**
     * Read from the intent; decides which of the item's ids loadBiddingList sends.
     */
    public boolean hasRecord;
    public String startAddress;
    public String endAddress;
    public String goodsName;
    /**
     * Set only when the list request returns a non-zero code; it then equals the price shown,
     * which is at least 1.
     */
    public double currentPrice;
    /**
     * Text of the bid the user last submitted, taken just before the confirmation dialog opens.
     */
    public String bidPrice = "";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.fgjj_list)
    public RecyclerView fgJjRcy;
    @BindView(R.id.btn_jj)
    public Button btnJj;
    @BindView(R.id.tv_current_prices)
    public TextView tvCurrentPrices; //当前价格
    @BindView(R.id.tv_jj_end)
    public TextView tvJjEnd;
    @BindView(R.id.tv_jj)
    public TextView tvJj;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.tv_start_address)
    public TextView tvStartAddress;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.rl_tjlisttitle)
    public RelativeLayout rlTjListTitle;
    @BindView(R.id.tv_line)
    public TextView tvCjLine;
    @BindView(R.id.ll_jj_head)
    public LinearLayout llCjHead;
    @BindView(R.id.tv_jj_money_j)
    public TextView tvJJMoneyJ;
    @BindView(R.id.tv_need_carnum)
    public TextView tvNeedCarNum;
    @BindView(R.id.tv_result_number)
    public TextView tvResultNumber;
    @BindView(R.id.ll_car_need)
    public LinearLayout llCarNeed;
    @BindView(R.id.edt_jj_money)
    public EditText edtJjmoney;

    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;


    public LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler, using views found under the
        // window's decor view.
        ButterKnife.bind(this,getWindow().getDecorView());

    }

    @OnClick({R.id.btn_jj, R.id.tv_jj_money_j})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_jj:
                // Drops a tap that follows the previous one too closely, so a double tap cannot
                // open two dialogs.
                if (OneClickUtil.isFastDoubleClick()) return;
                if (!EditTextEmptyCheck.isEmptyText(edtJjmoney)) {
                    // Bids below 1 are rejected and the field is reset to 1. For example, 0.5
                    // becomes 1 with a toast, and no dialog is shown.
                    if (Double.parseDouble(edtJjmoney.getText().toString()) < 1) {
                        ToastUtil.showShort(this, getResources().getString(R.string.sale_jj_zdj));
                        edtJjmoney.setText("1");
                        return;
                    }
                } else {
                    ToastUtil.showShort(this, "请输入报价");
                    return;
                }
                bidPrice = edtJjmoney.getText().toString();
                StringBuilder sb = StringBuilderFactory.create("确定要出价");
                String allMessage = sb.append(bidPrice).append("吗？").toString();
                // The same text goes into the dialog message and to the sure listener, so the
                // value the user confirms is the value passed on.
                String price = bidPrice;
                {
                    final RxDialogSureCancel rxDialog = new RxDialogSureCancel(this, true, null);
                    rxDialog.setTitle("提示");
                    rxDialog.setContent(allMessage);
                    rxDialog.setSure("确认");
                    rxDialog.getSureView().setTextColor(getResources().getColor(R.color.blue));
                    rxDialog.setCancelListener(new CancelListener(rxDialog, 4));
                    // The sure listener gets the activity, the price text and the dialog; what
                    // happens on confirm is decided in that listener.
                    rxDialog.setSureListener(new DialogConfirmClickListener(this, price, rxDialog));
                    rxDialog.show();
                }

                break;
            case R.id.tv_jj_money_j: //-
                if (EditTextEmptyCheck.isEmptyText(edtJjmoney)) {
                    ToastUtil.showShort(this, "当前报价不能为空");
                    return;
                }
                /**
                 * 减 方法
                 */
                if (Double.parseDouble(edtJjmoney.getText().toString()) >= 2) {
                    edtJjmoney.setText(new BigDecimal(edtJjmoney.getText().toString()).subtract(BigDecimal.ONE).toPlainString());
                } else if (Double.parseDouble(edtJjmoney.getText().toString()) == 0) {
                    edtJjmoney.setText("1");
                    ToastUtil.showShort(this, getResources().getString(R.string.sale_jj_zdj));
                } else {
                    edtJjmoney.setText("1");
                }
                break;
        }
    }

    /**
     * Static and null-checked because the network callback can run after the bound views were
     * cleared, for example by the binding's unbind.
     */
    public static void finishRefresh(FgjiaDetailActivity activity) {
        if (activity.mSwipeRefreshLayout != null) {
            activity.mSwipeRefreshLayout.finishRefreshing();
        }
    }
    public final void loadBiddingList() {
        // Without a record the item's own id is sent; with one, its configuration id is sent. An
        // empty id stops the request with a toast.
        String id;
        if (!hasRecord) {
            id = fgjjBean.getId();
        } else {
            // hasRecord
            id = fgjjBean.getConfigurationId();
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showShort(this, "获取id为空");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("id", id);

        try {
            XutilsHttp.getInstance().get(this, URL.getInstance().FGJJ_BIDDING_LIST,
                    params, new XutilsHttp.WXCallBack() {
                        @Override
                        public void onResponse(String result) {
                            // Stops the refresh spinner before any parsing, so a pull-to-refresh
                            // ends even when the body is empty or the code is an error.
                            finishRefresh(FgjiaDetailActivity.this);
                            if (!TextUtils.isEmpty(result)) {

                                JSONObject json = JSON.parseObject(result);
                                String resultMsg = json.getString("msg");
                                int code = json.getInteger("code");
                                // Code 0 means the data field holds a JSON array of FgjjBean,
                                // which becomes both this list and the adapter's data.
                                if (code == 0) {
                                    biddingList = JSON.parseArray(json.getString("data"), FgjjBean.class);
                                    adapter.data = biddingList;
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // On any other code the base price is shown as the current
                                    // price, with a floor of 1.
                                    String price = fgjjBean.getBasePrice();
                                    if (!TextUtils.isEmpty(price)) {
                                        currentPrice = Double.parseDouble(price);
                                        // A base price of 1 or below, e.g. 0.8, shows 1 and also
                                        // presets the bid field to 1. Above 1, a value such as 250
                                        // shows as 250.0 because it is a double turned into text.
                                        if (currentPrice > 1) {
                                            tvCurrentPrices.setText(currentPrice + "");
                                        } else {
                                            tvCurrentPrices.setText("1");
                                            edtJjmoney.setText("1");
                                        }
                                        // Reads the displayed text back so currentPrice equals
                                        // what the user sees, including the floor of 1.
                                        currentPrice = Double.parseDouble(tvCurrentPrices.getText().toString());
                                    }
                                }

                            } else {
                                ToastUtil.showShort(FgjiaDetailActivity.this,
                                        "获取竞价列表失败，请稍后再试");
                            }
                        }

                        @Override
                        public void onFail(String result) {
                            super.onFail(result);
                            finishRefresh(FgjiaDetailActivity.this);
                        }

                    });
        } catch (Exception e) {
            // Any exception thrown while starting the request is reported as a toast instead of
            // crashing the screen.
            ToastUtil.showShort(FgjiaDetailActivity.this, "参数加密报错");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fg_jingjia_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("废钢竞价");
        String plate = User.getInstance().getPlateNumber();

        SpannableString confirmation = new SpannableString(
                "请输入报价");
        // Size 16 in density-independent pixels, applied to the whole hint text.
        AbsoluteSizeSpan normalSizeSpan = new AbsoluteSizeSpan(16, true);
        confirmation.setSpan(normalSizeSpan, 0, confirmation.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Allows at most two decimal places and six characters in total.
        edtJjmoney.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(2),
                new InputFilter.LengthFilter(6)});
        edtJjmoney.setHint(new SpannedString(confirmation));

        SharedFileUtil mSharedFile = new SharedFileUtil(this);
        String mToken = mSharedFile.getData("accessToken", "");
        String saleRecordListData = getIntent().getStringExtra("saleRecordListData");
        hasRecord = getIntent().getBooleanExtra("hasRecord", false);

        adapter = new SaleJingjiaDetailAdapter(this, 1);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fgJjRcy.setLayoutManager(layoutManager);

        fgJjRcy.setAdapter(adapter);

        // The item extra is required, since every later step here reads from it.
        fgjjBean = (FgjjBean) getIntent().getSerializableExtra("fgjjBean");
        startAddress = fgjjBean.getStartAddress();
        endAddress = fgjjBean.getEndAddress();
        goodsName = fgjjBean.getGoodsName();
        biddingAmount = fgjjBean.getBiddingAmount();
        tvGoods.setText(goodsName);
        // A non-empty bidding amount shows the car-need row and the result-count note. Otherwise
        // the bid button, list header, divider and input are hidden, and the item's fixed price is
        // shown instead.
        if (!TextUtils.isEmpty(biddingAmount)) {
            llCarNeed.setVisibility(View.VISIBLE);
            tvResultNumber.setVisibility(View.VISIBLE);
            tvNeedCarNum.setText(biddingAmount);
            tvResultNumber.setText("(只展示符合条件的最新" + biddingAmount + "条信息)");
        } else {
            btnJj.setVisibility(View.GONE);
            llCarNeed.setVisibility(View.GONE);
            tvResultNumber.setVisibility(View.GONE);
            tvRefresh.setVisibility(View.GONE);
            rlTjListTitle.setVisibility(View.GONE);
            tvCjLine.setVisibility(View.GONE);
            llCjHead.setVisibility(View.GONE);
            edtJjmoney.setVisibility(View.GONE);
            tvCurrentPrices.setText(fgjjBean.getPrice() + "元");
        }
        tvJj.setText(fgjjBean.getBasePrice() + "元");
        tvStartAddress.setText(startAddress);
        tvEndAddress.setText(endAddress);

        // The list is fetched only in bidding mode, matching the refresh switch below.
        if (!TextUtils.isEmpty(biddingAmount)) {
            loadBiddingList();
        }

        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        // Pull-to-refresh is on only in bidding mode and load-more is always off, so only
        // onRefresh ever does work.
        mSwipeRefreshLayout.setEnableRefresh(!TextUtils.isEmpty(biddingAmount));
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));


        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            //上拉加载
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }

            //下拉刷新，重新全部加载数据
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(biddingAmount)) {
                    loadBiddingList();
                }
            }
        });
    }


}
