/*
 * Lists the unloading queue for one waybill number and refreshes it on pull. initView builds the
 * adapter over the shared waybills list and loads once; each pull clears that list and loads
 * again. loadQueueList asks the server by wNumber and, on code 200, numbers the entries from 1; if
 * the caller's own waybill is among them, only that entry remains, with its EWT computed from msg
 * and its position.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.WaybillAdapter;
import com.dorvonia.tizi.entity.PurchaseWaybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxkit.view.RxToast;

import app.compat.ActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 采购发货列表
 */
public class PurchaseLineListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout refreshLayout;
    /**
     * Shared with the adapter; loadQueueList appends to it, so it must be emptied before each
     * reload to avoid duplicate rows.
     */
    public List<PurchaseWaybill> waybills = new ArrayList<>();
    public WaybillAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read from the "waybillNum" extra; loadQueueList calls equals on it, so it must be non-null
     * when a list with entries arrives.
     */
    public String waybillNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("排队信息");
        waybillNum = getIntent().getStringExtra("waybillNum");
        adapter = new WaybillAdapter(this, R.layout.item_purchase_line_up, waybills,waybillNum);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        loadQueueList();
        adapter.setOnCancelQueueClickListener(new ActionListener(this));
        // Only pull-down refresh is enabled; loadQueueList sends no paging parameter, so the whole
        // queue comes in one request.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setHeaderView(new ProgressLayout(this));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
                waybills.clear();
                adapter.notifyDataSetChanged();
                loadQueueList();
            }
        });
    }

    public final void loadQueueList(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("wNumber",waybillNum);
        XutilsHttp.getInstance().get(this, URL.getInstance().SELECT_STATUS_LIST_BY_NUM, params, new XutilsHttp.WXCallBack() {

            /**
             * 返回成功
             */
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                LogUtil.i("PurchaseLineList onSuccess result:" + result);
                // Stops the refresh spinner before parsing, so it ends on error codes too.
                refreshLayout.finishRefreshing();
                JSONObject com = JSON.parseObject(result);
                String msg = com.getString("msg");
                Integer code = com.getInteger("code");

                // Any other code leaves the list as it was and shows msg as an error toast.
                if (200 == code) {
                    List<PurchaseWaybill> list = (ArrayList<PurchaseWaybill>) JsonListUtil.parseList(com, "data", PurchaseWaybill.class);
                    for(int i = 0; i < list.size(); i++){
                        PurchaseWaybill w = list.get(i);
                        // Positions are 1-based and set before the match test, so the own entry
                        // keeps its queue place.
                        w.setIndex(i + 1);
                        if(waybillNum.equals(list.get(i).getWnumber())){
                            list.remove(i);
                            // Here msg must hold an integer; with msg "5" and the own waybill at i
                            // = 2, EWT becomes "15", while -1 puts a stopped-calling notice in its
                            // place.
                            int min = Integer.parseInt(msg);
                            if(-1 != min){
                                w.setEWT(String.valueOf(min * (i + 1)));
                            }else{
                                w.setEWT("当前队列已停止叫车");
                            }
                            // The list is cut down to the own entry alone, so the screen shows
                            // only that entry; when no entry matches, the full numbered queue is
                            // shown.
                            list.clear();
                            list.add(0,w);
                            break;
                        }
                    }

                    waybills.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    RxToast.error(msg);
                }
            }
        });
    }
}
