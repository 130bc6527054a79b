package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.DateTimeHelper;

import e1.DatePickerConfig;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.util.Calendar;

import s2.EndDateCallback;
import s2.StartDateCallback;

/**
 * Screen with start and end date fields. Tapping either one opens a year-month-day picker whose
 * range runs from the parsed 1970-01-01 up to the moment of the tap.
 */
public class HisWaybillActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView startDateView;
    public TextView endDateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_waybill);
        startDateView = findViewById(R.id.start_date);
        startDateView.setOnClickListener(this);
        endDateView = findViewById(R.id.end_date);
        endDateView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.start_date:

                // The picker opens on the current date.
                Calendar selectedDate1 = Calendar.getInstance();

                Calendar minDate1 = Calendar.getInstance();
                // If parsing fails, the error is only printed and minDate1 keeps the current time
                // it was created with.
                try {
                    minDate1.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The upper bound is taken when the field is tapped, so no date after today can be
                // chosen.
                Calendar maxDate1 = Calendar.getInstance();

                StartDateCallback startCallback = new StartDateCallback(this);
                DatePickerConfig startConfig = new DatePickerConfig(2);
                startConfig.context = this;
                startConfig.callback = startCallback;
                // only year, month and day are shown
                startConfig.fieldVisibility = new boolean[]{true, true, true, false, false, false};
                // The unit labels are blanked, so the wheels show bare numbers.
                startConfig.yearLabel = "";
                startConfig.monthLabel = "";
                startConfig.dayLabel = "";
                startConfig.hourLabel = "";
                startConfig.minuteLabel = "";
                startConfig.secondLabel = "";
                // The wheels stop at the range ends instead of wrapping around.
                startConfig.cyclic = false;
                startConfig.title = "开始日期";
                startConfig.titleTextSize = 20;
                startConfig.titleColor = getResources().getColor(R.color.font);
                startConfig.cancelText = "取消";
                startConfig.cancelColor = getResources().getColor(R.color.font);
                startConfig.confirmText = "确定";
                startConfig.confirmColor = getResources().getColor(R.color.font);
                startConfig.itemTextSize = 20;
                startConfig.itemColor = getResources().getColor(R.color.font);
                startConfig.lineSpacing = 1.8F;
                startConfig.dividerColor = getResources().getColor(R.color.color_text_gray_9);
                startConfig.minDate = minDate1;
                startConfig.maxDate = maxDate1;
                startConfig.selectedDate = selectedDate1;
                // A new config and dialog are built on every tap, so the bounds always reflect the
                // time of that tap.
                TimePickerView startDate = new TimePickerView(startConfig);
                startDate.show();
                break;

            // Same bounds and styling as the start picker. Only the title and the callback
            // (EndDateCallback) differ.
            case R.id.end_date:

                Calendar selectedDate2 = Calendar.getInstance();

                Calendar minDate2 = Calendar.getInstance();
                try {
                    minDate2.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar maxDate2 = Calendar.getInstance();

                EndDateCallback endCallback = new EndDateCallback(this);
                DatePickerConfig endConfig = new DatePickerConfig(2);
                endConfig.context = this;
                endConfig.callback = endCallback;
                // only year, month and day are shown
                endConfig.fieldVisibility = new boolean[]{true, true, true, false, false, false};
                endConfig.yearLabel = "";
                endConfig.monthLabel = "";
                endConfig.dayLabel = "";
                endConfig.hourLabel = "";
                endConfig.minuteLabel = "";
                endConfig.secondLabel = "";
                endConfig.cyclic = false;
                endConfig.title = "结束日期";
                endConfig.titleTextSize = 20;
                endConfig.titleColor = getResources().getColor(R.color.font);
                endConfig.cancelText = "取消";
                endConfig.cancelColor = getResources().getColor(R.color.font);
                endConfig.confirmText = "确定";
                endConfig.confirmColor = getResources().getColor(R.color.font);
                endConfig.itemTextSize = 20;
                endConfig.itemColor = getResources().getColor(R.color.font);
                endConfig.lineSpacing = 1.8F;
                endConfig.dividerColor = getResources().getColor(R.color.color_text_gray_9);
                endConfig.minDate = minDate2;
                endConfig.maxDate = maxDate2;
                endConfig.selectedDate = selectedDate2;
                TimePickerView endDate = new TimePickerView(endConfig);
                endDate.show();
                break;
        }
    }
}
