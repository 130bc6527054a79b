/*
 * Lists the deduction records of one vehicle. initView sends a GET for them, with params filled by
 * HttpRequestHelper from sharedFileUtil under the key plateNumber. It passes this activity to the
 * callback, so the callback can reach the public blackList and adapter. The adapter is attached to
 * that same list, which starts empty.
 */
package com.dorvonia.tizi.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.BlackKyfModel;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlackKouFeiListActivity extends BaseActivity{
    @BindView(R.id.image_main)
    public ImageView imageMain;
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.rv_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.car_list)
    public NiceSpinner carListSpinner;
    @BindView(R.id.search)
    public TextView searchBtn;


    public MultiTypeAdapter adapter;
    public List<BlackKyfModel> blackList = new ArrayList<>();
    public SharedFileUtil sharedFileUtil;
    @Override
    public int getLayoutId() {
        return R.layout.activity_black_kyf_list;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Built on the application context, so it does not hold this activity.
        sharedFileUtil = new SharedFileUtil(CarApplication.context);
        title.setText("扣费记录");
        // LinearLayoutManager lays rows out vertically by default; without a layout manager the
        // RecyclerView would show no rows.
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        HashMap<String, Object> params = new HashMap<>();
        HttpRequestHelper.putDataAndGet(sharedFileUtil, "plateNumber", null, params, "plateNumber")
                .get(this, URL.getInstance().VEHICLE_BLACK_KF, params, new BlackKouFeiListCallBack(BlackKouFeiListActivity.this));
        // The adapter and the activity's blackList field share the one list instance handed over
        // here.
        adapter = new MultiTypeAdapter(this, blackList, 0);
        rv.setAdapter(adapter);
    }
}
