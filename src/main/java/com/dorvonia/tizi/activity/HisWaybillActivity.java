/*
 * Shows a history-waybill screen with two date fields, each of which opens a year-month-day picker
 * when tapped. onCreate binds both views and registers this activity as their click listener, and
 * onClick builds a fresh picker configuration for whichever view was tapped. Both pickers allow
 * dates from 1970-01-01 up to the current moment and open on today. The picked date is delivered
 * through the callback object passed as the picker's data provider, StartDateCallback or
 * EndDateCallback, and each one is built with this activity.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.DateTimeHelper;

import app.picker.PickerConfig;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.util.Calendar;

import s2.EndDateCallback;
import s2.StartDateCallback;

public class HisWaybillActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Public so that code holding this activity can reach the two date views; both are assigned in
     * onCreate and are null before it runs.
     */
    public TextView startDateView;
    public TextView endDateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_waybill);
        startDateView = findViewById(R.id.start_date);
        // Both views share this activity as their listener, so onClick has to tell them apart by
        // view id.
        startDateView.setOnClickListener(this);
        endDateView = findViewById(R.id.end_date);
        endDateView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through the switch and does nothing.
        switch (v.getId()) {

            case R.id.start_date:

                // Today's date, used as the wheel position when the picker opens.
                Calendar selectedDate1 = Calendar.getInstance();

                // The lower bound starts as now and is moved back to 1970-01-01 only if parsing
                // succeeds.
                Calendar minDate1 = Calendar.getInstance();
                try {
                    minDate1.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Setting the upper bound to now keeps any future date out of the wheels.
                Calendar maxDate1 = Calendar.getInstance();

                // The start picker reports through this callback, which is built with this
                // activity.
                StartDateCallback startCallback = new StartDateCallback(this);
                PickerConfig startConfig = new PickerConfig(2);
                startConfig.context = this;
                startConfig.dataProvider = startCallback;
                // only year, month and day are shown
                startConfig.columnsEnabled = new boolean[]{true, true, true, false, false, false};
                // The unit labels for the three shown columns and the three hidden ones are all
                // set to empty strings, so the wheels show bare numbers.
                startConfig.yearLabel = "";
                startConfig.monthLabel = "";
                startConfig.dayLabel = "";
                startConfig.label1 = "";
                startConfig.label2 = "";
                startConfig.label3 = "";
                // With cycling off, the wheels stop at the minimum and maximum instead of wrapping
                // around.
                startConfig.isCyclic = false;
                startConfig.title = "开始日期";
                startConfig.titleSize = 20;
                startConfig.titleColor = getResources().getColor(R.color.font);
                startConfig.cancelText = "取消";
                startConfig.cancelColor = getResources().getColor(R.color.font);
                startConfig.submitText = "确定";
                startConfig.submitColor = getResources().getColor(R.color.font);
                startConfig.contentTextSize = 20;
                startConfig.textColorCenter = getResources().getColor(R.color.font);
                startConfig.lineSpacing = 1.8F;
                startConfig.dividerColor = getResources().getColor(R.color.color_text_gray_9);
                startConfig.startDate = minDate1;
                startConfig.endDate = maxDate1;
                startConfig.selectedDate = selectedDate1;
                // A new picker is built and shown on every tap, so no picker state carries over
                // from one opening to the next.
                TimePickerView startDate = new TimePickerView(startConfig);
                startDate.show();
                break;

            // Same as the start case except for the title and the callback type, so a change to
            // one case's range or styling has to be made in both.
            case R.id.end_date:

                Calendar selectedDate2 = Calendar.getInstance();

                Calendar minDate2 = Calendar.getInstance();
                try {
                    minDate2.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar maxDate2 = Calendar.getInstance();

                // Using a separate callback type keeps the end date's result apart from the start
                // date's.
                EndDateCallback endCallback = new EndDateCallback(this);
                PickerConfig endConfig = new PickerConfig(2);
                endConfig.context = this;
                endConfig.dataProvider = endCallback;
                // only year, month and day are shown
                endConfig.columnsEnabled = new boolean[]{true, true, true, false, false, false};
                endConfig.yearLabel = "";
                endConfig.monthLabel = "";
                endConfig.dayLabel = "";
                endConfig.label1 = "";
                endConfig.label2 = "";
                endConfig.label3 = "";
                endConfig.isCyclic = false;
                endConfig.title = "结束日期";
                endConfig.titleSize = 20;
                endConfig.titleColor = getResources().getColor(R.color.font);
                endConfig.cancelText = "取消";
                endConfig.cancelColor = getResources().getColor(R.color.font);
                endConfig.submitText = "确定";
                endConfig.submitColor = getResources().getColor(R.color.font);
                endConfig.contentTextSize = 20;
                endConfig.textColorCenter = getResources().getColor(R.color.font);
                endConfig.lineSpacing = 1.8F;
                endConfig.dividerColor = getResources().getColor(R.color.color_text_gray_9);
                endConfig.startDate = minDate2;
                endConfig.endDate = maxDate2;
                endConfig.selectedDate = selectedDate2;
                TimePickerView endDate = new TimePickerView(endConfig);
                endDate.show();
                break;
        }
    }
}
