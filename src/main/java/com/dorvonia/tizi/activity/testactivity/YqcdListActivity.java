/*
 * Lists MyPoiItemModel records fetched from URL.YQCD_CXZB in a SwipeMenuRecyclerView, filtered by
 * the value chosen in the cdType spinner. loadList is the single fetch path: spinner selection,
 * pull-down refresh and onResume all call it. Each successful response replaces the adapter's
 * items, and every response ends both refresh indicators. Views come from ButterKnife binding in
 * onCreate, and initView wires the spinner, adapter and refresh layout on top of them.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.yqmap.MyPoiItemModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 园区采点数据列表
 */

public class YqcdListActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.yqcd_list)
    public SwipeMenuRecyclerView swipeRecyclerView;

    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    @BindView(R.id.cd_type)
    public Spinner  cdType;

    public LinearLayoutManager layoutManager;
    /**
     * Only handed to the adapter's constructor; loadList assigns adapter.items directly and never
     * updates this list.
     */
    public List<MyPoiItemModel> poiList = new ArrayList<>();
    public BuildingListAdapter adapter;

    public static final int ALL_TYPE = 0;



    @Override
    public int getLayoutId() {
        return R.layout.activity_yqcd_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; any code that touches tvTitle, cdType or the refresh layout
        // needs this done first.
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {

        tvTitle.setText("园区采点数据列表");
        // Only the constructor's effect is wanted; the instance is not kept.
        new SharedFileUtil(CarApplication.instance);

        //下拉框选择数据类型
        cdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                adapterView.getItemAtPosition(i).toString();
                // loadList reads the spinner's current item itself, so each new selection
                // refetches with that filter.
                loadList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        //初始化适配器
        adapter = new BuildingListAdapter(this, poiList);
        layoutManager = new LinearLayoutManager(this);
        //设置布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setLayoutManager(layoutManager);
        //设置适配器
        swipeRecyclerView.setAdapter(adapter);

        //下拉加载布局
        mSwipeRefreshLayout.setBottomView(new LoadingView(this));
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(this));
        // Pull-down refresh refetches through loadList; onLoadMore starts no request, and loadList
        // ends the load-more indicator as well.
        mSwipeRefreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means that returning from a screen opened from the list, such
        // as the edit screen started by BuildingEditClickListener, shows the server's current
        // data.
        loadList();
    }

    public final void loadList() {
        HashMap<String, Object> params = new HashMap<>();
        // With "全部" selected, no buildingType is sent and the request carries no filter; with any
        // other entry selected, its text is sent as buildingType.
        if (!this.cdType.getSelectedItem().toString().equals("全部")) {
            params.put(
                    "buildingType", this.cdType.getSelectedItem().toString()
            );
        }

        XutilsHttp.getInstance().get(
                this,
                URL.getInstance().YQCD_CXZB,
                params,
                new XutilsHttp.WXCallBack() {
                    @Override
                    public void onResponse(String s) {
                        super.onResponse(s);
                        JSONObject jsonObject = JSON.parseObject(s);

                        // This endpoint signals success with code "200"; any other code keeps the
                        // current items on screen.
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<MyPoiItemModel> listData = JsonListUtil.parseList(jsonObject, "data", MyPoiItemModel.class);
                            // Read separately from listData, only for the empty-result check
                            // below.
                            JSONArray data = jsonObject.getJSONArray("data");
                            //刷新数据
                            adapter.items = listData;
                            adapter.notifyDataSetChanged();

                            //结束刷新
                            mSwipeRefreshLayout.finishRefreshing();
                            mSwipeRefreshLayout.finishLoadmore();

                            // An empty data array has already cleared the list above before this
                            // toast appears.
                            if (data.size() == 0) {
                                ToastUtil.show(YqcdListActivity.this, "暂无采点数据");
                            }
                        } else {
                            ToastUtil.show(getApplicationContext(), "获取园区采点列表失败");
                            mSwipeRefreshLayout.finishRefreshing();
                            mSwipeRefreshLayout.finishLoadmore();
                        }
                    }
                }
        );
    }


}
