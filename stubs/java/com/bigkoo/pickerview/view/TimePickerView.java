// Stand-in for PickerView's TimePickerView (library not served): a dialog with a NumberPicker per
// shown column (year, month, day, hour, minute, second); confirming hands the chosen date, kept
// within the start and end dates, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

import app.picker.PickerConfig;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final boolean[] shown;
    private final Calendar date, start, end;
    private final String[] labels;
    private boolean cyclic;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};

    public TimePickerView(PickerOptions o) {
        this(o.context, o.timeSelectListener, o.type, o.date, o.startDate, o.endDate, new String[]{
                o.labelYear, o.labelMonth, o.labelDay, o.labelHour, o.labelMinute, o.labelSecond});
        title = o.titleText;
        submitText = o.submitText;
        cancelText = o.cancelText;
        cyclic = o.cyclic;
        outSideCancelable = o.outSideCancelable;
    }

    /**
     * The library has no constructor for the app's PickerConfig; here its dataProvider becomes the
     * listener.
     */
    public TimePickerView(PickerConfig c) {
        this(c.context, c.dataProvider, c.columnsEnabled, c.selectedDate, c.startDate, c.endDate,
                new String[]{c.yearLabel, c.monthLabel, c.dayLabel, null, null, null});
        title = c.title;
        submitText = c.submitText;
        cancelText = c.cancelText;
        cyclic = c.isCyclic;
    }

    private TimePickerView(android.content.Context context, OnTimeSelectListener l, boolean[] shown,
                           Calendar date, Calendar start, Calendar end, String[] labels) {
        super(context);
        listener = l;
        this.shown = shown != null ? shown : new boolean[]{true, true, true, false, false, false};
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.start = start;
        this.end = end;
        this.labels = labels;
    }

    @Override
    protected View createBody() {
        LinearLayout row = new LinearLayout(context);
        int firstYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int lastYear = end != null ? end.get(Calendar.YEAR) : 2100;
        // The day column always runs 1 to 31 and months are not bounded; the library fits days to
        // the month and to the start and end dates, while here onSubmit clamps them instead.
        int[][] ranges = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (i >= shown.length || !shown[i]) continue;
            NumberPicker p = column(row, IDS[i], labels[i], ranges[i][0], ranges[i][1], null);
            p.setWrapSelectorWheel(cyclic);
            p.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            pickers[i] = p;
        }
        return row;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null || i == 2) continue;
            c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (start != null && c.before(start)) c = (Calendar) start.clone();
        if (end != null && c.after(end)) c = (Calendar) end.clone();
        if (listener != null) listener.onTimeSelect(c.getTime(), v);
    }
}
