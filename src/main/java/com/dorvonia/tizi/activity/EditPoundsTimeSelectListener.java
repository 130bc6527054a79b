/*
 * Takes the date picked in a time picker for EditPoundsActivity and formats it as "yyyy-MM-dd
 * HH:mm:ss". The result is stored in activity.startDate and shown in mTvGfjzDate, so the stored
 * value and the displayed text stay identical.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.util.DateTimeHelper;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class EditPoundsTimeSelectListener implements OnTimeSelectListener {
    public final EditPoundsActivity activity;

    public EditPoundsTimeSelectListener(EditPoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.startDate = DateTimeHelper.formatToString(date, "yyyy-MM-dd HH:mm:ss");
        activity.mTvGfjzDate.setText(activity.startDate);
    }
}
