/*
 * Lists score records for the plate held in Constants.CAR_PLATENUMBER, limited to the start and
 * end dates shown on screen. initView sets both dates to today and runs the first query, and the
 * search button repeats it with whatever dates are shown. Each query fetches all records for the
 * plate, keeps those whose createTime falls within the selected days, and replaces the list shown
 * by CarScoreAdapter.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.CarScoreAdapter;
import com.dorvonia.tizi.entity.CarScore;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateTimeHelper;
import com.dorvonia.tizi.util.URL;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆分数查询
 */
public class CarScoreActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.start_date)
    public TextView startDateTv;
    @BindView(R.id.end_date)
    public TextView endDateTv;
    @BindView(R.id.car_score_list)
    public RecyclerView carScoreList;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.btn_search)
    public TextView btnSearch;

    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Backing list shared with the adapter; every successful query clears and refills it.
     */
    public List<CarScore> scores = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_score;
    }

    @Override
    public void initView() {

        // Both ends start at today's date in yyyy-MM-dd form, which loadScoreByPlate extends with
        // a time of day, so the first query shows only records created today.
        startDateTv.setText(DateTimeHelper.formatToString(new Date(), "yyyy-MM-dd"));
        endDateTv.setText(DateTimeHelper.formatToString(new Date(), "yyyy-MM-dd"));
        tvTitle.setText(R.string.car_score);
        this.adapter = new CarScoreAdapter(this, this.scores);
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.carScoreList.setLayoutManager(this.layoutManager);
        this.carScoreList.setAdapter(this.adapter);
        loadScoreByPlate(Constants.CAR_PLATENUMBER);
    }


    /**
     * Re-queries with the fixed plate; only the date texts can differ between searches.
     */
    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        loadScoreByPlate(Constants.CAR_PLATENUMBER);
    }

    @OnClick({R.id.start_date, R.id.end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                pickStartDate(startDateTv);
                break;
            case R.id.end_date:
                pickEndDate(endDateTv);
                break;
        }
    }

    //日期格式化，用于比较大小
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public final void loadScoreByPlate(String plate) {
        Map map = new HashMap<>();
        try {
            // The empty-string concatenation turns a null plate into the text "null" rather than a
            // null map value.
            map.put("plateNumber",""+plate);
            XutilsHttp.getInstance().get(this, URL.getInstance().VEHICLE_SCORE_BY_PLATENUMBER, map, new XutilsHttp.WXCallBack() {
                @Override
                public void onResponse(String result) {
                    super.onResponse(result);
                    JSONObject resultJson = JSON.parseObject(result);
                    if (resultJson.getIntValue("code") == 0) {
                        List<CarScore> carScores = JsonListUtil.parseList(resultJson, "data", CarScore.class);
                        scores.clear();
                        List<CarScore> tempDate = new ArrayList<>();
                        for (CarScore temp : carScores) {
                            try {
                                //起始时间
                                long begin = dateFormat.parse(startDateTv.getText().toString() + " 00:00:00").getTime();
                                long end = dateFormat.parse(endDateTv.getText().toString() + " 23:59:59").getTime();
                                //比较的时间为记录的创建时间
                                long d2 = dateFormat.parse(temp.getCreateTime()).getTime();
                                if (d2 >= begin && d2 <= end) {
                                    tempDate.add(temp);
                                }
                            } catch (ParseException e) {
                                // A record whose createTime, or either date text, fails to parse
                                // is skipped with a logged trace rather than failing the whole
                                // list.
                                e.printStackTrace();
                            }
                        }
                        scores.addAll(tempDate);
                        adapter.notifyDataSetChanged();
                    }else{
                        // On a non-zero code the displayed list is left unchanged and the server's
                        // msg is shown instead.
                        Toast.makeText(getApplicationContext(), resultJson.getString("msg"),2000).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
