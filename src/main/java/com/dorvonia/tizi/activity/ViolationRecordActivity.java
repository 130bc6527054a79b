/*
 * Lists the traffic penalties for the current vehicle. initView attaches ViolationRecordAdapter to
 * punishments, then requests the penalties for Constants.CAR_PLATENUMBER, with
 * ViolationRecordCallback receiving this activity.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.ViolationRecordAdapter;
import com.dorvonia.tizi.entity.PubnishMent;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViolationRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.violation_list)
    public RecyclerView violationList;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout refreshLayout;
    /**
     * Handed to the adapter in initView, so whatever changes this list is what the adapter shows.
     */
    public List<PubnishMent>punishments=new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation_record;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.violation_record);
        adapter=new ViolationRecordAdapter(this,punishments);
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        violationList.setLayoutManager(layoutManager);
        violationList.setAdapter(adapter);
        // The plate comes from the shared Constants field, not from the intent.
        String plateNumber = Constants.CAR_PLATENUMBER;
        HashMap hashMap=new HashMap();
        try {
            // The + "" turns a null plate into the string "null" rather than passing null.
            hashMap.put("plateNumber", plateNumber+"");
            XutilsHttp.getInstance().get(this, URL.getInstance().VEHICLE_PUNISHMENT_BY_PLATENUMBER, hashMap, new ViolationRecordCallback(this));
        } catch (Exception e) {

            // Only synchronous failures while building or sending the request are caught, and they
            // are just printed.
            e.printStackTrace();
        }
    }
}
