/*
 * Shows a vehicle's score for the plate passed in the intent, loaded by a GET to
 * VEHICLE_INTEGRAL_NEW when the screen opens. Users pick a start and an end day with a date-only
 * picker and then search. The search posts a JSON query for that range to
 * VEHICLE_INTEGRAL_RECORD_NEW. Both callbacks receive this activity, and the adapter built in
 * initView is bound to the list.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import app.picker.PickerConfig;

public class VehicleIntegralNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.plate_number)
    public TextView plateNumber;
    @BindView(R.id.current_integral)
    public TextView currentIntegral;
    @BindView(R.id.car_score_list)
    public RecyclerView carScoreList;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.iv_start_clear)
    public ImageView ivStartClear;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.iv_end_clear)
    public ImageView ivEndClear;
    /**
     * Dates are held as yyyy-MM-dd text, or an empty string when none is chosen; the search
     * re-reads them from the text views.
     */
    public String startDate = "";
    public String endDate = "";
    public TimePickerView timePicker;  //时间选择器
    public MultiTypeAdapter integralAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Sent as the page number in each search; this class never changes it from 1.
     */
    public int pageNum = 1;
    public String currentPlate = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_integral;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.vehicle_integral);
        currentPlate = getIntent().getStringExtra("plateNumber");
        // Builds the list adapter for this activity with view type 17.
        integralAdapter = new MultiTypeAdapter(this, 17);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carScoreList.setLayoutManager(layoutManager);
        carScoreList.setAdapter(integralAdapter);
        // Shows the plate from the intent extra; when the extra is absent the label and the
        // request both use null.
        plateNumber.setText(String.format("车牌号: %s",currentPlate));
        String plate = currentPlate;
        HashMap<String, Object> params = new HashMap<>();

        // Any exception while building or sending the request is only printed, leaving the screen
        // without data.
        try{
            params.put("plateNumber", plate);
            XutilsHttp.getInstance().get(this, URL.getInstance().VEHICLE_INTEGRAL_NEW,
                    params, new VehicleIntegralCallback(this));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to the window's decor view after the base
        // class has finished creating the screen.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @OnClick({R.id.rl_start_time, R.id.rl_end_time, R.id.search, R.id.iv_stime_clear, R.id.iv_etime_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time:
                showTimePicker("1");
                break;
            case R.id.rl_end_time:
                showTimePicker("2");
                break;
            // Clearing a date empties both the field and its label and hides the clear icon until
            // a new date is chosen.
            case R.id.iv_stime_clear:
                startDate = "";
                tvStartTime.setText(startDate);
                ivStartClear.setVisibility(View.GONE);
                break;
            case R.id.iv_etime_clear:
                endDate = "";
                tvEndTime.setText(endDate);
                ivEndClear.setVisibility(View.GONE);
                break;
            case R.id.search:
                // A fast second tap returns before any request is built.
                if (OneClickUtil.isFastDoubleClick()) {
                    return;
                }
                startDate = tvStartTime.getText().toString();
                endDate = tvEndTime.getText().toString();
                if (TextUtils.isEmpty(endDate) || TextUtils.isEmpty(startDate)) {
                    ToastUtil.show(this, "请选择开始时间和结束时间");
                    return;
                }
                // Works as a date check because fixed-width yyyy-MM-dd strings sort like dates:
                // "-09-30" against "-10-01" differs first at '0' < '1'. The end day must be
                // strictly later, so choosing the same day is rejected.
                if(endDate.compareTo(startDate)<0 || endDate.compareTo(startDate)==0){
                    ToastUtil.show(this, "结束时间不能小于或等于开始时间");
                    return;
                }
                String plate = currentPlate;
                startDate = tvStartTime.getText().toString();
                endDate = tvEndTime.getText().toString();
                if (TextUtils.isEmpty(endDate) ||TextUtils.isEmpty(startDate)) {
                    ToastUtil.show(this, "请选择开始时间和结束时间");
                    return;
                }
                JSONObject params = new JSONObject();
                try {
                params.put("plateNumber",plate);
                // Whole days are covered: the start gets 00:00:00 and the end gets 23:59:59, so a
                // start and end one day apart span 48 hours less one second.
                params.put("searchStartTime",startDate+" 00:00:00");
                params.put("searchEndTime",endDate+" 23:59:59");
                // pageNum is sent as a string, while the page size is put in as
                // Constants.PAGE_SIZE as it stands.
                params.put("pageNum", String.valueOf(pageNum));
                params.put("pageSize", Constants.PAGE_SIZE);
                XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().VEHICLE_INTEGRAL_RECORD_NEW,
                        params, new VehicleIntegralRecordCallback(this));
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Builds a new picker on every call; a type of "1" fills the start date, and any other value
     * fills the end date.
     */
    public final void showTimePicker(final String type) {
        //时间选择器
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Only the lower-bound calendar is given the GMT+8 zone; the upper bound and the initial
        // selection use the device default.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Calendar months count from zero, so 2 here means the third month, and the upper bound
        // uses the same month.
        calendar.set(2000, 2, 28, 12, 0, 0);
        Calendar calendar2 = Calendar.getInstance();
        // The picker opens on the current moment.
        final Calendar selectedDate = Calendar.getInstance();
        calendar2.set(2060, 2, 28, 12, 0, 0);
        //时间选择后回调
        com.bigkoo.pickerview.listener.OnTimeSelectListener listener = new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date mDate = new Date();
                // The chosen date is formatted as yyyy-MM-dd, shown, and its clear icon made
                // visible; time of day is dropped.
                if (type.equals("1")) {
                    startDate = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                    tvStartTime.setText(startDate);
                    ivStartClear.setVisibility(View.VISIBLE);
                } else {
                    endDate = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                    tvEndTime.setText(endDate);
                    ivEndClear.setVisibility(View.VISIBLE);
                }
            }
        };
        PickerConfig pickerConfig = new PickerConfig(2);
        pickerConfig.context = this;
        pickerConfig.dataProvider = listener;
        // Only the year, month and day columns are shown, so the hour and minute labels set below
        // never appear.
        pickerConfig.columnsEnabled = new boolean[]{true, true, true, false, false, false};
        pickerConfig.cancelText = getString(R.string.cancel);
        pickerConfig.submitText = getString(R.string.confirm);
        pickerConfig.selectedDate = selectedDate;
        pickerConfig.isCenterLabel = false;
        pickerConfig.isLinkage = true;
        String year = getString(R.string.year);
        String month = getString(R.string.month);
        String day = getString(R.string.day);
        String hour = getString(R.string.hour);
        String min = getString(R.string.minute);

        pickerConfig.yearLabel = year;
        pickerConfig.monthLabel = month;
        pickerConfig.dayLabel = day;
        pickerConfig.label1 = hour;
        pickerConfig.label2 = min;
        pickerConfig.label3 = "";
        pickerConfig.isTimeCycle = false;
        pickerConfig.isCyclic = false;
        pickerConfig.startDate = calendar;
        pickerConfig.endDate = calendar2;
        timePicker = new TimePickerView(pickerConfig);
        // The title text depends on which bound is being picked.
        if (type.equals("1")) {
            timePicker.setTitleText(getString(R.string.start_time_desc));
        } else {
            timePicker.setTitleText(getString(R.string.end_time_desc));
        }
        timePicker.show();
    }


}
