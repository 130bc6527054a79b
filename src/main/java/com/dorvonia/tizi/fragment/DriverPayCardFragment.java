/*
 * Shows a paged list of gas cards from the server in a RecyclerView inside a pull-to-refresh
 * layout, filtered by the pay type the host DriverPayActivity has selected. onViewCreated binds
 * the views, hands the shared gasCards list to the adapter and starts the first load.
 * setUserVisibleHint and onHiddenChanged reset paging and reload whenever the page becomes visible
 * again. loadGasCards appends each returned page to gasCards, saves it in the local database,
 * switches between the list and the empty view, and keeps load-more enabled while the server's
 * total is larger than the rows held.
 */
package com.dorvonia.tizi.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DriverPayActivity;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.adapter.GasCardAdapter;
import com.dorvonia.tizi.entity.wallet.GasCard;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriverPayCardFragment extends Fragment {
    public Unbinder unbinder;

    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;


    public RecyclerView.Adapter adapter;

    /**
     * The same list instance is given to the adapter, so rows appear only after an addAll is
     * followed by notifyDataSetChanged; only a visibility reset clears it.
     */
    public List<GasCard> gasCards = new ArrayList<>();

    /**
     * One-based page index sent with every request; set back to 1 on each visibility reset and
     * stepped back by one when a later page fails.
     */
    public int pageNum = 1;
    public String pageSize = "10";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The adapter renders gasCards directly rather than a copy, which is why loadGasCards can
        // just append and notify.
        adapter = new GasCardAdapter(getContext(), gasCards);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置Adapter
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);

        mSwipeRefreshLayout.setBottomView(new LoadingView(getContext()));
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        // Requires the host to be a DriverPayActivity, otherwise the cast throws
        // ClassCastException; its selectedPayType becomes the control filter.
        int control = ((DriverPayActivity) getActivity()).selectedPayType;
        loadGasCards(control);
    }

    /**
     * The query carries the stored access token, the page, the page size and enableTag 1; the
     * callback runs later, after this method has returned.
     */
    public final void loadGasCards(final int control) {
        try {
            HashMap<String, Object> data = new HashMap<>();
            data.put("accessToken", new SharedFileUtil(CarApplication.instance).getData("accessToken", null));
            data.put("pageNum", "" + pageNum);
            data.put("pageSize", "" + pageSize);
            data.put("enableTag", 1);

            // A control of -1 sends no walletType at all, so the server is asked for cards of
            // every type.
            if (control != -1) {
                data.put("walletType", "" + control);
            }

            XutilsHttp.getInstance().get(getActivity(), URL.getInstance().DRIVER_PAY_CARD, data, new XutilsHttp.WXCallBack() {
                @Override
                public void onResponse(String result) {
                    super.onResponse(result);
                    JSONObject obj = ResponseParser.parseWithLog("DRIVER_PAY_CARD onSuccess result:", result, result);
                    // A page counts as loaded only when code is 0 and a rows array is present;
                    // anything else goes to the failure branch.
                    if (0 == obj.getIntValue("code") && obj.getJSONArray("rows") != null) {

                        List<GasCard> ads = JsonListUtil.parseList(obj, "rows", GasCard.class);
                        // insertOrReplaceInTx writes the whole page in one transaction and
                        // replaces stored rows that have the same key.
                        CarApplication.instance.daoSession.getGasCardDao().insertOrReplaceInTx(ads);
                        gasCards.addAll(ads);
                        // The choice uses only this page's row count, not gasCards, so a later
                        // page with 0 rows shows the empty view even when earlier rows are held.
                        if (ads.size() == 0){
                            showEmptyState(true);
                        } else {
                            showEmptyState(false);
                        }
                        adapter.notifyDataSetChanged();

                        // For example, with total 23: after pages 1 and 2 the list holds 20, so
                        // load-more stays on; after page 3 it holds 23 and load-more is turned
                        // off.
                        mSwipeRefreshLayout.setEnableLoadmore(obj.getInteger("total") > gasCards.size() ? true : false);

                    } else {
                        // A failed load-more gives its page back, so the next pull asks for it again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (!TextUtils.isEmpty(obj.getString("msg"))) {
                            ToastUtil.show(getContext(), obj.getString("msg"));
                        }
                    }
                    // Both spinners are stopped on either branch, since the request may have come
                    // from a pull-down refresh or from a load-more.
                    mSwipeRefreshLayout.finishRefreshing();
                    mSwipeRefreshLayout.finishLoadmore();
                }
            });
        } catch (Exception e) {
            // Reached only for exceptions thrown while building or sending the request; errors
            // inside the later callback do not come here.
            mSwipeRefreshLayout.finishRefreshing();
            mSwipeRefreshLayout.finishLoadmore();
            showEmptyState(true);
            e.printStackTrace();
        }
    }

    /**
     * Exactly one of the empty view and the refresh layout is visible afterwards; the empty view
     * is always given the no_more text.
     */
    public void showEmptyState(boolean isEmpty){
        if(isEmpty){
            rlEmpty.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rlEmpty.setNoMessageCenterText(this.getResources().getString(R.string.no_more));
        }else{
            rlEmpty.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) { //说明此时用户已经是看到了当前页面

            // Paging restarts at 1 and the list is cleared, so the reload replaces the old rows
            // instead of adding to them.
            pageNum = 1;
            gasCards.clear();

            int control = ((DriverPayActivity) getActivity()).selectedPayType;
            loadGasCards(control);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // DriverPayActivity switches its pages by hide and show, which never call setUserVisibleHint.
        if (!hidden) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driverpay_card, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
