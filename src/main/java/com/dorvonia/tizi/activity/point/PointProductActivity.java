/*
 * Lets the user pick gifts from a station's point catalogue and exchange them for points. With
 * intent type 2, initView loads the gifts for the intent's portName through loadGifts. It also
 * wires the adapter's +/- callback to rebuild the selected ids, the quantities and the total
 * points. Any other type hides the bottom bar and the list. Every type then requests the point
 * balance through PointCreditCallback. onViewClicked checks the selection against myPoints, asks
 * for confirmation in a dialog and posts the exchange; the go-exchange view opens the scanner only
 * when myPoints is non-zero.
 */
package com.dorvonia.tizi.activity.point;

import adapters.ProductAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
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
import com.dorvonia.tizi.activity.MultiClickListener;
import com.dorvonia.tizi.activity.scan.ScannerActivity;
import com.dorvonia.tizi.entity.PointProductBean;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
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

import org.xutils.common.util.LogUtil;

/**
 * 积分兑换选择商品页
 */
public class PointProductActivity extends BaseActivity {
    //默认空值
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.action)
    public TextView tvAction;
    @BindView(R.id.tv_jf)
    public TextView tvJf;
    @BindView(R.id.tv_total_jf)
    public TextView tvTotalJf;
    @BindView(R.id.tv_port_name)
    public TextView tvPortName;
    @BindView(R.id.btn_order)
    public Button btnOrder;
    @BindView(R.id.rl_btm)
    public RelativeLayout rlBtm;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.point_product_rv)
    public RecyclerView rv;
    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;
    public List<PointProductBean> products = new ArrayList<>();
    public ProductAdapter adapter;
    public Dialog dialog;
    public int page = 0;

    /**
     * Comes from the intent and is set to "" when the extra is missing or empty; loadGifts sends
     * no request while it is empty.
     */
    public String portName = "";
    /**
     * Taken from the first product of the latest gift list and sent as stationName in the exchange
     * request.
     */
    public String stationName = "";
    /**
     * The sum of requiredPoints × exchangeNum over the selected products, rebuilt from zero on
     * each count change and checked against myPoints before exchanging.
     */
    public int totalPoints = 0;
    public int myPoints = 0;
    /**
     * Built in list order with a comma after each entry, so the nth id pairs with the nth
     * quantity, e.g. "3,7," with "2,1,". The trailing comma is cut off before sending.
     */
    public String exchangeIds = "";
    public String exchangeQuantities = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_mall;
    }


    @Override
    public void initView() {
        tvTitle.setText(R.string.point_exchange);
        tvAction.setText(R.string.exchange_history);
        tvAction.setOnClickListener(new MultiClickListener(this));
        // With no extra, type is DEFAULT_VALUE 0 and takes the hiding branch.
        int type = getIntent().getIntExtra("type", DEFAULT_VALUE);
        if (type == 2) {
            rlBtm.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            portName = getIntent().getStringExtra("portName");
            if (TextUtils.isEmpty(portName)) {
                portName = "";
            }
            // The adapter created below must exist before the gift response is handled, because
            // that handler calls adapter.setData.
            loadGifts(portName);


            adapter = new ProductAdapter(this, products);
            rv.setAdapter(adapter);
            //"+"跟"-"的回调
            adapter.listener = new ProductAdapter.ProductItemListener() {
                @Override
                public void onCountChanged(int position) {
                    // Worked example: id 3 at "50" points × 2, id 5 with count 0, and id 7 at "20"
                    // × 1 give ids "3,7,", quantities "2,1," and a total of 120.
                    totalPoints = 0;
                    exchangeIds = "";
                    exchangeQuantities = "";
                    //数量发生变化，更新总积分
                    for (int i = 0; i < products.size(); i++) {
                        if (products.get(i).getExchangeNum() > 0) {
                            exchangeIds += products.get(i).getId() + ",";
                            exchangeQuantities += products.get(i).getExchangeNum() + ",";
                            // A product with empty requiredPoints still enters ids and quantities
                            // but adds nothing to the total, so it is warned about. A non-numeric
                            // value makes parseInt throw NumberFormatException.
                            if (!TextUtils.isEmpty(products.get(i).getRequiredPoints())) {
                                totalPoints += Integer.parseInt(products.get(i).getRequiredPoints()) * products.get(i).getExchangeNum();
                            } else {
                                ToastUtil.showShort(PointProductActivity.this, "该商品维护的积分为空不能正常兑换");
                            }
                        }
                    }
                    tvTotalJf.setText(String.valueOf(totalPoints));
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            rv.setLayoutManager(layoutManager);
            mSwipeRefreshLayout.setBottomView(new LoadingView(this));
            mSwipeRefreshLayout.setHeaderView(new ProgressLayout(this));
            mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    // Load-more is allowed only with more than 10 products; otherwise it stops at
                    // once and shows "no more".
                    if (products.size() > 10) {
                        page++;
                        // loadGifts sends no page: the whole list is already shown.
                        mSwipeRefreshLayout.finishLoadmore();
                    } else {
                        mSwipeRefreshLayout.finishLoadmore();
                        ToastUtil.show(PointProductActivity.this, R.string.no_more);
                    }
                }

                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    // The list is cleared and the adapter notified before reloading, so the old
                    // rows disappear while the request runs.
                    page = 0;
                    products.clear();
                    adapter.notifyDataSetChanged();
                    loadGifts(portName);
                }
            });

        } else {
            rlBtm.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

        // The balance request runs for every type, including the branch that hides the list.
        HashMap<String, Object> reqJo = new HashMap<>();
        reqJo.put("idCard", User.getInstance().getIdCard());
        XutilsHttp.getInstance().get(this, URL.getInstance().POINT_QUERY, reqJo, new PointCreditCallback(this));


    }

    /**
     * Requests the gift list for a station and fills products and the adapter from the response.
     * The empty check reads the field this.portName, not the parameter; every call shown passes
     * that same field.
     */
    public final void loadGifts(String portName) {

        HashMap<String, Object> reqJo = new HashMap<>();
        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.appContext);
        Object accessToken = sharedFileUtil.getData("accessToken", null);
        reqJo.put("accessToken",accessToken);
        reqJo.put("stationName", portName);
        if (TextUtils.isEmpty(this.portName)) {
            ToastUtil.show(this, "站点名称不能为空");
            return;
        }
        XutilsHttp.getInstance().get(this, URL.getInstance().POINT_ALL_GIFT, reqJo, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                // Both spinners are stopped on every response, whatever the code, so a refresh or
                // load-more never stays stuck.
                mSwipeRefreshLayout.finishRefreshing();
                mSwipeRefreshLayout.finishLoadmore();
                JSONObject responseJo = JSON.parseObject(json);

                //判断状态码
                LogUtil.d("code:" + responseJo.getInteger("code"));
                String msg = responseJo.getString("msg");
                if (responseJo.getInteger("code") == 0) {
                    LogUtil.d("code==0");
                    // products now points to a new list; the count callback and the refresh
                    // handler read the field, so they use this list.
                    products = JsonListUtil.parseList(responseJo, "data", PointProductBean.class);
                    if (products.size() > 0) {
                        stationName = products.get(0).getStationName();
                        adapter.setData(products);
                        showEmpty(false, msg);
                    } else {
                        showEmpty(true, msg);

                        products.clear();
                        adapter.setData(products);
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showShort(PointProductActivity.this, msg);
                    }
                    // On an error code both the bottom bar and the list are hidden, so no exchange
                    // can be started.
                    rlBtm.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    LogUtil.d("code!=0");
                }
            }
        });
    }

    public void showEmpty(boolean isShow, String msg) {
        if (isShow) {
            rlEmpty.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rlEmpty.setNoMessageCenterText(msg);
        } else {
            rlEmpty.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }


    }

    @OnClick({R.id.btn_order, R.id.tv_go_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                // exchangeIds stays empty until at least one product has a count above zero.
                if (TextUtils.isEmpty(exchangeIds)) {
                    ToastUtil.show(this, "请选择要兑换的商品");
                    break;
                }
                // An equal balance is enough: a total of 120 with 120 points passes.
                if (totalPoints <= myPoints) {
                    dialog = AppDialog.createAlertStrDialog(this, R.string.remind, "确定要兑换吗?", new AppDialog.OnClickListener() {
                        @Override
                        public void onCommitClickListener(View v) {
                            //确认兑换
                            String idString = exchangeIds.substring(0, exchangeIds.length() - 1);
                            String quantityString = exchangeQuantities.substring(0, exchangeQuantities.length() - 1);
                            String stationName =  PointProductActivity.this.stationName;
                            String totalScore = String.valueOf(totalPoints);
                            JSONObject reqJo = new JSONObject();
                            SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.appContext);
                            Object accessToken = sharedFileUtil.getData("accessToken", null);
                            reqJo.put("accessToken",accessToken);
                            reqJo.put("id", idString);
                            reqJo.put("quantity", quantityString);
                            reqJo.put("totalScore", totalScore);
                            reqJo.put("idCard", User.getInstance().getIdCard());
                            reqJo.put("stationName", stationName);
                            XutilsHttp.getInstance().upLoadJson(PointProductActivity.this, URL.getInstance().POINT_CHANGE_GIFT, reqJo, new PointExchangeCallback(PointProductActivity.this));
                        }
                    });
                    // Neither the back key nor a touch outside closes the dialog; only its own
                    // buttons do.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // Width is 80% of the inherited screenWidth, e.g. 1080 → 864 pixels; the
                    // height wraps its content.
                    dialog.getWindow().setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                } else {
                    ToastUtil.show(this, "积分不足");
                }

                break;
            case R.id.tv_go_exchange:
                // Zero points blocks the scanner. The activity finishes after starting it, so
                // going back does not return to this page.
                if (myPoints != 0) {
                    ScannerActivity.start(this, 3);
                    finish();
                } else {
                    ToastUtil.show(this, "积分为0，不能去兑换");
                }
                break;
            default:
                break;
        }
    }
}
