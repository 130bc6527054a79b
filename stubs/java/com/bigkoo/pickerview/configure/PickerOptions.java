// Stand-in for PickerView's PickerOptions (library not served): the settings of a picker; type 2
// is a time picker. Field names follow the app's own picker settings (app.picker.PickerConfig and
// its callers).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final int pickerType;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Shown columns: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String labelYear, labelMonth, labelDay, labelHour, labelMinute, labelSecond;
    public String titleText, submitText, cancelText;
    public int titleColor, submitColor, cancelColor, titleSize, contentTextSize;
    public int textColorCenter, textColorOut;
    public float lineSpacingMultiplier = 1.6f;
    public boolean outSideCancelable = true, isDialog, cyclic, isCenterLabel = true;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
