/*
 * Lists the logged-in user's waybills through MultiTypeAdapter. initView sets the title, attaches
 * the adapter over flowLines with a vertical layout, then calls loadData. loadData reads the
 * access token and plate number from shared preferences and posts one request for page 1 with up
 * to 1000 entries. CaigouJinChangeCallback, given this activity, handles the reply.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.FlowLine;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CaigouJinChangeActivity extends BaseActivity {
    /**
     * Sent as the type parameter; DEFAULT_TYPE + "" turns 0 into the string "0".
     */
    public static final int DEFAULT_TYPE = 0;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv)
    public RecyclerView rv;
    public List<FlowLine> flowLines = new ArrayList<>();
    public com.dorvonia.tizi.adapter.MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caigou_jin_change;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.my_way);
        adapter = new MultiTypeAdapter(this, R.layout.item_paidui, flowLines, 2);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        loadData();

    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        // A new SharedFileUtil over the application context is made on each call, with null as the
        // fallback for a missing token or plate number.
        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.context);
        String access_token = sharedFileUtil.getData("accessToken", null);
        String plateNumber = sharedFileUtil.getData("plateNumber", null);
        params.put("accessToken", access_token);
        params.put("plateNumber", plateNumber);
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        params.put("type", DEFAULT_TYPE + "");
        XutilsHttp.getInstance().post(this, URL.getInstance().WAYBILL_LIST, params, new CaigouJinChangeCallback(CaigouJinChangeActivity.this));
    }

}
