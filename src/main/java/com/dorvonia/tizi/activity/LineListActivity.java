/*
 * Shows a single car in a recycler view with the direction details layout. The title comes from
 * the optional "direction" extra, or "排队列表" when that extra is missing or empty. Refresh and load
 * more are both turned off, since nothing on this screen requests more data.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.CarInfoAdapter;
import com.dorvonia.tizi.bean.CarBussinessVo;
import com.dorvonia.tizi.bean.CarInfoView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue entry of a line: the car passed as extra "car" with its business ("carBussinessVo");
 * directions are listed for group (0) and contract (1) queues, not for customer pick-up.
 */
public class LineListActivity extends BaseActivity {
    public CarInfoView carInfo;
    public CarBussinessVo carBussinessVo;
    public CarInfoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_list;
    }

    @Override
    public void initView() {
        carInfo = (CarInfoView) getIntent().getSerializableExtra("car");
        carBussinessVo = (CarBussinessVo) getIntent().getSerializableExtra("carBussinessVo");
        String direction = getIntent().getStringExtra("direction");
        ((TextView) findViewById(R.id.tv_title)).setText(direction == null || direction.isEmpty() ? "排队列表" : direction);
        List<CarInfoView> cars = new ArrayList<>();
        // A missing "car" extra leaves the list empty instead of adding a null entry.
        if (carInfo != null) cars.add(carInfo);
        // Without a carBussinessVo the flag is false, and any other lineUpType, e.g. 2, also gives
        // false.
        boolean showDirections = carBussinessVo != null && (carBussinessVo.getLineUpType() == 0 || carBussinessVo.getLineUpType() == 1);
        adapter = new CarInfoAdapter(this, R.layout.adapter_carry_direction_details, cars, showDirections);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        TwinklingRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        // Both gestures are disabled, so the refresh layout only wraps the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }
}
