/*
 * Shows the coupon screen for one plate number. On start it asks the server for the current coupon
 * count, which YhqCurrentCallback displays. It also lets the user pick a start day and an end day
 * to fetch coupon records, which YhqRecordCallback loads into the list adapter. startTime and
 * endTime hold the picked days as yyyy-MM-dd strings; the picker listener sets them and the clear
 * icons empty them. page and adapter are shared with YhqRecordCallback, which reads page to choose
 * between replacing and appending rows.
 */
package com.dorvonia.tizi.activity.yhq;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.PickerConfig;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.adapter.IntegralChangeAdapter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class YhqListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * 车牌号
     */
    @BindView(R.id.plate_number)
    public TextView plateNumber;
    /**
     * 优惠券数量
     */
    @BindView(R.id.current_yhq)
    public TextView currentYhq;
    @BindView(R.id.yhq_list)
    public RecyclerView yhqList;
    /**
     * 头部
     */
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    /**
     * 开始时间
     */
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    /**
     * 结束时间
     */
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    /**
     * 清空开始时间
     */
    @BindView(R.id.iv_stime_clear)
    public ImageView ivStartClear;
    /**
     * 清空截止时间
     */
    @BindView(R.id.iv_etime_clear)
    public ImageView ivEndClear;


    /**
     * Rebuilt on each showTimePicker call; only the latest picker is kept.
     */
    public TimePickerView pvTime;
    public String startTime = "";
    public String endTime = "";
    /**
     * Read by YhqRecordCallback: on page 1 a reply replaces the list and an empty reply clears it.
     */
    public int page = 1;
    public IntegralChangeAdapter adapter;
    /**
     * 车牌号码
     */
    public String carPlateNumber = "";
    public LinearLayoutManager layoutManager;

    /**
     * 界面初始化
     */
    @Override
    public void initView() {
        tvTitle.setText(R.string.yhq_list);
        Intent intent = getIntent();
        carPlateNumber = intent.getStringExtra("plateNumber");
        plateNumber.setText("车牌号:" + carPlateNumber);
        adapter = new IntegralChangeAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        yhqList.setLayoutManager(layoutManager);
        yhqList.setAdapter(adapter);
        //加载数据
        JSONObject jsonPrams = new JSONObject();
        try {
            /**插入参数*/
            jsonPrams.put("plateNumber", carPlateNumber);
            // Only the plate number is sent here; YhqCurrentCallback puts the reply into
            // currentYhq.
            XutilsHttp.getInstance().get(this, URL.getInstance().YHQ_CURRENT, jsonPrams, new YhqCurrentCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取布局id
     *
     * @return layout布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_yhq;
    }

    /**
     * 创建界面并绑定控件
     *
     * @param bundle bundle
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated views and click handlers to this activity through the generated
        // binding class.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    /**
     * 点击监听
     *
     * @param view view
     */
    @OnClick({R.id.rl_start_time, R.id.rl_end_time, R.id.search, R.id.iv_stime_clear, R.id.iv_etime_clear})
    public void onViewClicked(View view) {
        String type = "0";
        switch (view.getId()) {
            case R.id.rl_start_time:
                type = "1";
                showTimePicker(type);
                break;
            case R.id.rl_end_time:
                type = "2";
                showTimePicker(type);
                break;
            case R.id.iv_stime_clear:
                startTime = "";
                tvStartTime.setText(startTime);
                ivStartClear.setVisibility(View.GONE);
                break;
            case R.id.iv_etime_clear:
                endTime = "";
                tvEndTime.setText(endTime);
                ivEndClear.setVisibility(View.GONE);
                break;
            case R.id.search:
                // Returns early when OneClickUtil reports a rapid repeat tap, so one tap sends one
                // request.
                if (OneClickUtil.isFastDoubleClick()) {//二次点击限制
                    return;
                }
                // Takes the dates from the text views, which the picker and the clear icons keep
                // equal to the fields.
                startTime = tvStartTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                // If either day is missing, the search stops with a toast.
                if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(startTime)) {
                    ToastUtil.show(this, "请选择开始时间和结束时间");
                } else if (endTime.compareTo(startTime) < 0 || endTime.compareTo(startTime) == 0) {
                    ToastUtil.show(this, "结束时间不能小于或等于开始时间");
                } else {
                    //点击查询条件查询
                    JSONObject jsonPrams = new JSONObject();
                    try {
                        jsonPrams.put("plateNumber", carPlateNumber);
                        // The times widen the range to whole days: the start day from its first
                        // second and the end day through its last second.
                        jsonPrams.put("searchStartTime", startTime + " 00:00:00");
                        jsonPrams.put("searchEndTime", endTime + " 23:59:59");
                        XutilsHttp.getInstance().get(this, URL.getInstance().YHQ_RECORD, jsonPrams, new YhqRecordCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 时间选择器
     *
     * @param type : 1 开始时间   2 结束时间
     */
    public final void showTimePicker(String type) {
        // Calendar months are zero based, so month 2 here is March. Only start is set to GMT+8;
        // end keeps the device's zone.
        Calendar start = Calendar.getInstance();
        start.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        start.set(2000, 2, 28, 12, 0, 0);
        Calendar end = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        end.set(2060, 2, 28, 12, 0, 0);


        // The listener captures type, so the same code writes either the start or the end field.
        // It formats the picked date as yyyy-MM-dd and shows the matching clear icon.
        OnTimeSelectListener dataProvider = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date now = new Date();
                if (type.equals("1")) {
                    startTime = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                    tvStartTime.setText(startTime);
                    ivStartClear.setVisibility(View.VISIBLE);
                } else {
                    endTime = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                    tvEndTime.setText(endTime);
                    ivEndClear.setVisibility(View.VISIBLE);
                }
            }
        };

        PickerConfig pickerConfig = new PickerConfig(2);
        pickerConfig.context = this;
        pickerConfig.dataProvider = dataProvider;
        // Only the year, month and day columns are shown, matching the yyyy-MM-dd format the
        // listener writes.
        pickerConfig.columnsEnabled = new boolean[]{true, true, true, false, false, false};
        pickerConfig.cancelText = getString(R.string.cancel);

        pickerConfig.submitText = getString(R.string.confirm);
        // The picker opens on the current time.
        pickerConfig.selectedDate = now;
        pickerConfig.isCenterLabel = false;
        pickerConfig.isLinkage = true;
        pickerConfig.yearLabel = getString(R.string.year);
        pickerConfig.monthLabel = getString(R.string.month);
        pickerConfig.dayLabel = getString(R.string.day);
        pickerConfig.label1 = getString(R.string.hour);
        pickerConfig.label2 = getString(R.string.minute);
        pickerConfig.label3 = "";
        pickerConfig.isTimeCycle = false;
        pickerConfig.isCyclic = false;
        pickerConfig.startDate = start;
        pickerConfig.endDate = end;
        pvTime = new TimePickerView(pickerConfig);
        // type "1" titles the picker for the start time. Any other value, including "2", titles it
        // for the end time and makes the listener write endTime.
        if (type.equals("1")) {
            pvTime.setTitleText(getString(R.string.start_time_desc));
        } else {
            pvTime.setTitleText(getString(R.string.end_time_desc));
        }
        pvTime.show();
    }


}
