/*
 * Shows the user's point-exchange history in a vertical RecyclerView. initView binds an
 * ExchangedAdapter to the products list, then requests the history with the stored access token
 * and the user's ID card. PointExchangedCallback replaces products with the parsed result and
 * calls showEmpty to switch between the empty view and the refresh layout.
 */
package com.dorvonia.tizi.activity.point;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.entity.PointProductBean;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapters.ExchangedAdapter;

/**
 * 积分兑换历史
 */
public class PointExchangedActivity extends BaseActivity {
    //默认空值
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.point_history_rv)
    public RecyclerView rv;
    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;
    /**
     * Starts empty for the adapter; the callback replaces this reference with the parsed list and
     * passes the new list to the adapter through setData.
     */
    public List<PointProductBean> products = new ArrayList<>();
    public ExchangedAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_exchange;
    }


    @Override
    public void initView() {
        tvTitle.setText(R.string.exchange_history);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Both pull gestures are off, so the request at the end of initView is the only load this
        // screen makes.
        mSwipeRefreshLayout.setEnableRefresh(false);
        mSwipeRefreshLayout.setEnableLoadmore(false);
        //初始化Recyclerview
        adapter = new ExchangedAdapter(this, products);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(adapter);
        rv.setLayoutManager(layoutManager);

        //查询已兑换历史
        HashMap<String, Object> jo = new HashMap<>();
        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.appContext);
        Object accessToken = sharedFileUtil.getData("accessToken", null);
        jo.put("accessToken",accessToken);
        jo.put("idCard", User.getInstance().getIdCard());
        // The callback holds this activity and writes products, adapter and the empty view
        // directly when the response arrives.
        XutilsHttp.getInstance().get(this, URL.getInstance().POINT_CHANGE_QUERY, jo, new PointExchangedCallback(this));
    }


    /**
     * true shows the empty view with msg as its centre text and hides the refresh layout; false
     * does the reverse and ignores msg.
     */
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

}
