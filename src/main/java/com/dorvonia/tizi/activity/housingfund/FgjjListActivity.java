/*
 * Lists bidding entries filtered by start address, end address and goods name, with the list kind
 * taken from the fgTitle extra. initView sets up the adapter and pull-to-refresh, then loads once;
 * later loads come from the search button and from pulling down. Each load sends the current field
 * text. On code "0" it replaces the whole list; otherwise it toasts the server's msg.
 */
package com.dorvonia.tizi.activity.housingfund;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.adapter.fgjj.FgjjAdapter;
import com.dorvonia.tizi.entity.fgjj.FgjjBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.ClearEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class FgjjListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_fgjj_list)
    public RecyclerView cyFgjjRv;
    @BindView(R.id.edt_start_address)
    public ClearEditText edtStartAddress;
    @BindView(R.id.edt_end_address)
    public ClearEditText edtEndAddress;
    @BindView(R.id.edt_good_name)
    public ClearEditText edtGoodName;

    public static final int DEFAULT_TYPE = 0;
    public FgjjAdapter adapter;
    public ArrayList<FgjjBean> fgjjList = new ArrayList<>();
    public String fgTitle;
    /**
     * Either "0" or "1", sent as the type parameter of every load.
     */
    public String type = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_fgjj_list;
    }

    @OnClick({R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                loadList(type);
                break;
        }
    }


    @Override
    public void initView() {
        fgTitle = getIntent().getStringExtra("fgTitle");
        tvTitle.setText(fgTitle);
        cyFgjjRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // fgTitle must be passed in the intent, since it is dereferenced here. A title matching
        // Constants.FGJJ gives type "0", Constants.FGBD gives "1", and any other title keeps the
        // default "0".
        if (fgTitle.equals(Constants.FGJJ)) {
            type = "0";
        } else if (fgTitle.equals(Constants.FGBD)) {
            type = "1";
        }


        adapter = new FgjjAdapter(this, R.layout.item_fgjj, fgjjList, fgTitle);
        // Both adapter listeners are the same class, told apart only by the second argument: 0 for
        // bidding and 1 for report.
        adapter.biddingListener = new FgjjListAdapterListener(this, 0);
        adapter.reportListener = new FgjjListAdapterListener(this, 1);

        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Pull-down refresh is on and load-more is off, so every load fetches the full list rather
        // than a page.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadList(type);
            }
        });
        FgjjBean selectedGoods = (FgjjBean) getIntent().getSerializableExtra("cyGoodsBean");
        loadList(type);
    }

    /**
     * @param type 列表类型
     */
    public final void loadList(String type) {
        // Empty fields are sent as empty strings rather than left out. The type argument, not the
        // field, decides the list kind.
        HashMap<String, Object> params = new HashMap<>();
        params.put("startAddress", edtStartAddress.getText().toString());
        params.put("endAddress", edtEndAddress.getText().toString());
        params.put("goodsName", edtGoodName.getText().toString());
        params.put("type", type);
        XutilsHttp.getInstance().get(this, URL.getInstance().FGJJ_LIST, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                // Stopped first so the refresh header closes on both success and error codes.
                mSwipeRefreshLayout.finishRefreshing();
                JSONObject obj = JSON.parseObject(result);
                String code = obj.getString("code");
                if ("0".equals(code)) {
                    // The parsed list replaces both fgjjList and the adapter's data; setting the
                    // adapter again makes the RecyclerView redraw from it.
                    fgjjList = (ArrayList<FgjjBean>) JsonListUtil.parseList(obj, "data", FgjjBean.class);
                    adapter.data = fgjjList;
                    cyFgjjRv.setAdapter(adapter);

                } else {

                    // An error reply with no msg leaves the old list in place and shows nothing.
                    if (!TextUtils.isEmpty(obj.getString("msg"))) {
                        ToastUtil.show(getApplicationContext(), obj.getString("msg"));
                    }
                }
            }
        });
    }

}
