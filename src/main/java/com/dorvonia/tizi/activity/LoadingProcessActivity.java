/*
 * Lists the steps of a loading process. initView titles the screen and attaches a MultiTypeAdapter
 * over processList. It then sends a GET to LOAD_FLOW with the bill and waybill numbers from the
 * starting Intent, passing this activity to LoadProcessCallBack.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.LoadProcess;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**装货流程*/
public class LoadingProcessActivity extends BaseActivity {
    @BindView(R.id.rv)
    public RecyclerView rv;
    public List<LoadProcess> processList = new ArrayList<>();
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    public MultiTypeAdapter adapter;

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Fills rv, tvTitle and llHead through LoadingProcessActivity_ViewBinding; initView uses
        // tvTitle and rv, so they must be bound by the time it runs.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        tvTitle.setText("装货流程");
        adapter = new MultiTypeAdapter(this, R.layout.item_process, processList, 6);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);

        HashMap<String, Object> params = new HashMap<>();
        // getStringExtra returns null when an extra was not supplied, and HashMap accepts null
        // values, so a missing number goes into params as null instead of failing here.
        params.put("billNumber", getIntent().getStringExtra("billNumber"));
        params.put("waybillNumber", getIntent().getStringExtra("waybillNumber"));
        XutilsHttp.getInstance().get(this, URL.getInstance().LOAD_FLOW,
                params,
                new LoadProcessCallBack(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading_process;
    }
}
