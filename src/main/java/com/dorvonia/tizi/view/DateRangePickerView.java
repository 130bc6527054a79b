/*
 * Shows a bottom dialog with year, month and day wheels where the user picks a start and an end
 * date inside a fixed window; confirm hands both back through Callback. The constructor checks the
 * window, builds the dialog in initView and fills the first wheel lists through initData. Tapping
 * the start or end header flips isSelectStart and calls setSelectedTime, which clamps the time and
 * rebuilds the year, month and day lists in turn, the last two through delayed posts. Each wheel
 * change reaches onSelect, which updates mSelectedTime and stores it as the start or end value.
 * Setters other than setDateRange return early unless the constructor succeeded.
 */
package com.dorvonia.tizi.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateRangePickerView implements View.OnClickListener, PickerView.OnSelectListener {

    /**
     * The month bound is 12 because months here are 1-based (Calendar.MONTH + 1).
     */
    private static final int MAX_MONTH_UNIT = 12; //默认月单位上限
    private static final int MAX_HOUR_UNIT = 23; //默认小时单位上限
    private static final int MAX_MINUTE_UNIT = 59; //默认分钟单位上限

    /**
     * Bit flags combined in mScrollUnits; each unit owns one bit so the two can be toggled
     * independently.
     */
    private static final int SCROLL_UNIT_HOUR = 0x01; //时展示单位
    private static final int SCROLL_UNIT_MINUTE = 0x01 << 1; //分展示单位

    /**
     * Delay between the month and day wheel updates when setSelectedTime animates; 0 is used when
     * it skips the effect.
     */
    private static final long LINKAGE_DELAY_DEFAULT = 100L; //逐级联动效果延时时长

    private Context mContext;

    private PickerView mDpvYear; //年
    private PickerView mDpvMonth; //月
    private PickerView mDpvDay; //日

    private TextView mStartTitle;//起始
    private TextView mStartDetail;
    private TextView mEndTitle;//终止
    private TextView mEndDetail;

    private Callback mCallback; //回调接口
    private Dialog mPickerDialog; //日期单位选择器

    /**
     * Display strings backing the three wheels; they are cleared and refilled in place whenever
     * the allowed range changes, and each wheel index is an offset from the list's first value.
     */
    private List<String> mYearUnits = new ArrayList<>();
    private List<String> mMonthUnits = new ArrayList<>();
    private List<String> mDayUnits = new ArrayList<>();

    /**
     * The begin and end calendars are the fixed window limits set once by the constructor;
     * mSelectedTime is the single working calendar that onSelect and the linkage methods change
     * for whichever side is active.
     */
    private Calendar mBeginTime; //开始时间
    private Calendar mEndTime; //结束时间
    private Calendar mSelectedTime; //日期滚轮当前选中的时间

    // 要数字显示格式化
    private DecimalFormat mDecimalFormat = new DecimalFormat("00");

    /**
     * Split copies of the window limits, with 1-based months; the linkage methods compare the
     * selected year and month against them.
     */
    private int mBeginYear, mBeginMonth, mBeginDay;
    private int mEndYear, mEndMonth, mEndDay;
    /**
     * These are the values reported on confirm; both stay 0 until onSelect or setDateRange writes
     * them, and setSelectedTime clamps 0 to the window's begin.
     */
    private long mStartDateTime;
    private long mEndDateTime;

    /**
     * Bitmask of the hour and minute flags, changed only through initScrollUnit.
     */
    private int mScrollUnits = SCROLL_UNIT_HOUR | SCROLL_UNIT_MINUTE;

    /**
     * True while the wheels edit the start value and false for the end value; it decides which
     * TextView and field onSelect writes.
     */
    private boolean isSelectStart = true;

    /**
     * Stays false when the constructor rejects its input, which makes canShow fail and the guarded
     * setters return early.
     */
    private boolean mCanDialogShow;
    /**
     * Chooses whether setSelectedTime(String) parses the time of day.
     */
    private boolean mCanShowPreciseTime;
    private boolean mIsPreciseTime = true;
    private int mColorPrimary;
    private int mColorBlack;
    private int mColorGray;

    /**
     * The default window runs from a fixed start date to the current day, both as date-only
     * strings parsed by the string constructor.
     */
    public DateRangePickerView(Context context, Callback callback) {
        this(context, callback, "1990-03-25", DateFormatUtils.long2Str(System.currentTimeMillis(), false), false);
    }

    public DateRangePickerView(Context context, Callback callback, long beginTime, long endTime,
                          boolean isPreciseTime) {
        // A null context or callback, a begin time of zero or less, or a begin that is not
        // strictly before the end leaves every view field null and only records that the dialog
        // cannot show.
        if (context == null || callback == null || beginTime <= 0 || beginTime >= endTime) {
            mCanDialogShow = false;
            return;
        }

        //初始化全局变量
        mContext = context;
        mCallback = callback;
        // Calendar.getInstance uses the default time zone and locale, so the year, month and day
        // splits follow the device settings.
        mBeginTime = Calendar.getInstance();
        mBeginTime.setTimeInMillis(beginTime);
        mEndTime = Calendar.getInstance();
        mEndTime.setTimeInMillis(endTime);
        mSelectedTime = Calendar.getInstance();
        mIsPreciseTime = isPreciseTime;

        //初始化控件
        initView();

        //初始化数据
        initData();
        // The picker is marked showable only after the views and wheel data exist.
        mCanDialogShow = true;
    }

    public DateRangePickerView(Context context, Callback callback, String beginTime, String endTime,
                          boolean isPreciseTime) {
        // Both strings are parsed with the same precision flag that later formats the displayed
        // values.
        this(context, callback, DateFormatUtils.str2Long(beginTime, isPreciseTime),
                DateFormatUtils.str2Long(endTime, isPreciseTime), isPreciseTime);
    }

    /** 显示日期结果回调接口 */
    public interface Callback {
        /**
         * 回调函数，用于在用户点击确定按钮时，返回用户选择的时间。
         *
         * @param startTime 开始时间
         * @param endTime   结束时间
         */
        void onTimeSelected(long startTime, long endTime);
    }

    /** 视图层逐级联动 辅助方法 */
    public static void linkageDayUnitFor(DateRangePickerView pickerView, boolean showAnim, long delayMillis) {
        // Lets the anonymous runnable in linkageMonthUnit reach the private day linkage.
        pickerView.linkageDayUnit(showAnim, delayMillis);
    }

    /**
     * 判断当前日期时间对话框控件是否可被显示。
     */
    private boolean canShow() {
        // mPickerDialog becomes null after onDestroy, so this check also blocks use of a destroyed
        // picker.
        return mCanDialogShow && mPickerDialog != null;
    }

    /**
     * 格式化时间(保证数值在正确范围内)
     */
    private int getValueInRange(int value, int min, int max) {
        // Clamps into [min, max]; for example, value 3 with min 25 and max 31 gives 25, and value
        // 31 with max 30 gives 30.
        if (value < min)
            return min;

        if (value > max)
            return max;

        return value;
    }

    /**
     * 初始化日期时间数据
     */
    private void initData() {
        //保持初始时间引用
        mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        //设置开始时间
        mBeginYear = mBeginTime.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to match the displayed 01 to 12 wheel values;
        // the linkage methods subtract it again when they write a month back.
        mBeginMonth = mBeginTime.get(Calendar.MONTH) + 1;
        mBeginDay = mBeginTime.get(Calendar.DAY_OF_MONTH);
        //设置结束时间
        setEndTimeView();
        //初始化日期数据
        refreshView();
    }

    /**
     * 初始化日期数据
     */
    private void initDateUnits(int monthMax, int dayMax, int hourMax, int minuteMax) {

        // 初始化年数据
        for (int i = mBeginYear ;i <= mEndYear; i++) {
            // One entry per year from begin to end inclusive, so wheel index 0 is the begin year.
            mYearUnits.add(String.valueOf(i));
        }

        // 初始化月数据
        for (int i = mBeginMonth; i <= monthMax; i++) {
            // Months start at the begin month and run to monthMax, so index 0 is the begin month.
            mMonthUnits.add(mDecimalFormat.format(i));
        }

        // 初始化日数据
        for (int i = mBeginDay; i <= dayMax; i++) {
            // Days start at the begin day, matching the first wheel position set below.
            mDayUnits.add(mDecimalFormat.format(i));
        }

        mDpvYear.setDataList(mYearUnits);
        // Index 0 lines each wheel up with mSelectedTime, which initData set to the begin time.
        mDpvYear.setSelected(0);

        // 当前月
        mDpvMonth.setDataList(mMonthUnits);
        mDpvMonth.setSelected(0);

        // 当前日期
        mDpvDay.setDataList(mDayUnits);
        mDpvDay.setSelected(0);

        // Locks any wheel whose list holds a single value.
        setCanScroll();
    }

    /**
     * 初始化滚动时间单位
     *
     * @param units 要移除的单位。为空时重置为 SCROLL_UNIT_HOUR | SCROLL_UNIT_MINUTE
     */
    private void initScrollUnit(Integer... units) {

        // No argument restores both flags; for example, after hours and minutes were removed,
        // initScrollUnit() sets the mask back to 0b11.
        if (units == null || units.length == 0) {
            mScrollUnits = SCROLL_UNIT_HOUR | DateRangePickerView.SCROLL_UNIT_MINUTE;
            return;
        }

        for (Integer unit : units) {
            // Each given flag is XOR-toggled, so passing HOUR and MINUTE to a mask of 0b11 gives
            // 0, and passing them again gives 0b11.
            mScrollUnits ^= unit;
        }
    }

    /**
     * 初始化控件及其事件。
     */
    private void initView() {

        // The dialog is built once per picker, and the layout is expected to hold every id looked
        // up below.
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.bottom_sheet_calender);

        // 设置Dialog窗口的动画与布局属性
        Window window = mPickerDialog.getWindow();
        // getWindow can return null, so the layout and animation settings are applied only when a
        // window exists; the window is pinned to the bottom at full width.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.bottom_dialog_anim); //添加动画
        }

        // 顶部“开始日期，结束日期" 选择按钮事件
        mPickerDialog.findViewById(R.id.start_date_layout).setOnClickListener(this);
        // This class listens for clicks on both headers and both buttons; onClick tells them apart
        // by id.
        mPickerDialog.findViewById(R.id.end_date_layout).setOnClickListener(this);

        //取消、确定按钮事件
        mPickerDialog.findViewById(R.id.calender_cancel_btn).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.calender_confirm_btn).setOnClickListener(this);

        //标题控件
        mStartTitle = mPickerDialog.findViewById(R.id.start_date_title_tv);
        mStartDetail = mPickerDialog.findViewById(R.id.start_date_time_tv);
        mEndTitle = mPickerDialog.findViewById(R.id.end_date_title_tv);
        mEndDetail = mPickerDialog.findViewById(R.id.end_date_time_tv);

        // 初始化选择器年月日
        mDpvYear = mPickerDialog.findViewById(R.id.dpv_year);
        // All three wheels report to onSelect, which tells them apart by view id.
        mDpvYear.setOnSelectListener(this);
        mDpvMonth = mPickerDialog.findViewById(R.id.dpv_month);
        mDpvMonth.setOnSelectListener(this);
        mDpvDay = mPickerDialog.findViewById(R.id.dpv_day);
        mDpvDay.setOnSelectListener(this);

        //获取颜色
        mColorPrimary = mContext.getResources().getColor(R.color.blue);
        // The colors are read once here and reused by setTitleSelected.
        mColorBlack = mContext.getResources().getColor(R.color.color_text_black3);
        mColorGray = mContext.getResources().getColor(R.color.color_text_gray_9);

        // Starts with the start side active, so the first wheel changes are recorded as the start
        // value.
        setTitleSelected(R.id.start_date_layout);
    }

    /** 日单位联动 */
    private void linkageDayUnit(boolean showAnim, long delayMillis) {
        // Day bounds depend on where the selected month sits in the window. If the whole window
        // lies in one month, they run from the begin day to the end day. In the begin month they
        // run from the begin day to that month's last day, and in the end month from 1 to the end
        // day. In any other month they run from 1 to the month's last day, for example 1 to 28 or
        // 29 in February.
        int dayStart = 1; // 日范围下限
        int dayEnd = 1; // 日范围上限
        int currYear = mSelectedTime.get(Calendar.YEAR); // 当前年
        int currMonth = mSelectedTime.get(Calendar.MONTH) + 1;

        //确定日期上下限
        if (mBeginYear == mEndYear && mBeginMonth == mEndMonth) {
            dayStart = mBeginDay;
            dayEnd = mEndDay;

        } else if (currYear == mBeginYear && currMonth == mBeginMonth){
            dayStart = mBeginDay;
            dayEnd = mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);

        } else if (currYear == mEndYear && currMonth == mEndMonth){
            dayEnd = mEndDay;

        } else {
            dayEnd = mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        // The list is refilled in place and then handed to the wheel again.
        mDayUnits.clear();
        for (int i = dayStart; i <= dayEnd; i++) {
            mDayUnits.add(mDecimalFormat.format(i));
        }
        mDpvDay.setDataList(mDayUnits);

        //动画效果
        int currDay = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        // The current day is clamped into the new bounds and written back, so a day before the
        // begin day or past the end day moves to the nearest allowed day.
        currDay = getValueInRange(currDay, dayStart, dayEnd);
        mSelectedTime.set(Calendar.DAY_OF_MONTH, currDay);
        // The wheel index is the offset from dayStart; with bounds 25 to 31 and day 27 the index
        // is 2.
        mDpvDay.setSelected(currDay - dayStart);
        if (showAnim) mDpvDay.startAnim();

        mDpvDay.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, delayMillis);
    }
    /**
     * Month bounds follow the same scheme as days. A window within one year gives the begin month
     * to the end month, the begin year gives the begin month to 12, the end year gives 1 to the
     * end month, and any other year gives 1 to 12.
     */
    private void linkageMonthUnit(boolean showAnim, long delayMillis) {
        int monthStart = 1; // 月份范围下限
        int monthEnd = 12; // 月份范围上限
        int currYear = mSelectedTime.get(Calendar.YEAR); // 当前年

        //确定月份上下限
        if (mBeginYear == mEndYear) {
            monthStart = mBeginMonth;
            monthEnd = mEndMonth;

        } else if (currYear == mBeginYear) {
            monthStart = mBeginMonth;
            monthEnd = MAX_MONTH_UNIT;

        } else if (currYear == mEndYear) {
            monthEnd = mEndMonth;
        }

        mMonthUnits.clear();
        for (int i = monthStart; i <= monthEnd; i++) {
            mMonthUnits.add(mDecimalFormat.format(i));
        }
        mDpvMonth.setDataList(mMonthUnits);

        //动画效果
        int currMonth = mSelectedTime.get(Calendar.MONTH) + 1;
        // The month is clamped like the day and written back 0-based, so switching into the begin
        // year with month 1 selected jumps to the begin month.
        currMonth = getValueInRange(currMonth, monthStart, monthEnd);
        mSelectedTime.set(Calendar.MONTH, currMonth - 1);
        // The wheel index is the offset from monthStart.
        mDpvMonth.setSelected(currMonth - monthStart);
        if (showAnim) mDpvMonth.startAnim();

        //延时(动画完成后)处理其他事件
        mDpvMonth.postDelayed(new Runnable() {
            @Override
            public void run() {
                //处理对日期联动的单位
                linkageDayUnitFor(DateRangePickerView.this, showAnim, delayMillis);
            }
        }, delayMillis);
    }

    /** 刷新日期和时间视图 */
    private void refreshView() {

        // Picks the initial upper bounds for the month and day lists from how the window's ends
        // differ, checking the year first, then the month, then the day.
        boolean isYearDifferent = mBeginYear != mEndYear;
        boolean isYearSame = !isYearDifferent;

        // 判断月份是否在一个年内不同，只有在年相同的情况之下判断
        boolean isMonthDifferent = isYearSame && (mBeginMonth != mEndMonth);
        boolean isMonthSame = !isMonthDifferent;

        // 判断日期是否在一个月内不同，只有在月份相同的情况之下判断
        boolean isDateDifferent = isMonthSame && (mBeginDay != mEndDay);

        int monthMax = 1;
        int dayMax = 1;
        int hourMax = MAX_HOUR_UNIT;
        int minuteMax = MAX_MINUTE_UNIT;

        if (isYearDifferent) {
            monthMax = MAX_MONTH_UNIT;
            // Days end at the begin month's last day, because the wheels start in the begin month.
            dayMax = mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH);

        } else if (isMonthDifferent) {
            monthMax = mEndMonth;
            dayMax = mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH);

        } else if (isDateDifferent) {
            monthMax = mEndMonth;
            // With the same year and month, the days run from the begin day to the end day.
            dayMax = mEndDay;

        } else {
            // When begin and end fall on the same day, no lists are filled here; setSelectedTime
            // fills them later.
            return;
        }

        initDateUnits(monthMax, dayMax, hourMax, minuteMax);
    }

    /** 设置年月日 是否可以滚动 */
    private void setCanScroll() {
        // 判断数据是否只有一个单位，如果只有一个单位，则不滚动
        mDpvYear.setCanScroll(mYearUnits.size() > 1);
        // Scrolling is disabled for a wheel whose list has one value or none.
        mDpvMonth.setCanScroll(mMonthUnits.size() > 1);
        mDpvDay.setCanScroll(mDayUnits.size() > 1);
    }

    private void setEndTimeView() {
        // Splits the end limit the way initData splits the begin limit; it must run before
        // refreshView, which compares both.
        mEndYear = mEndTime.get(Calendar.YEAR);
        mEndMonth = mEndTime.get(Calendar.MONTH) + 1;
        mEndDay = mEndTime.get(Calendar.DAY_OF_MONTH);
    }

    /** 设置左右开始终止视图风格 */
    private void setTitleSelected(int layoutId) {
        // Highlights the active side and records it in isSelectStart; any id other than the start
        // layout selects the end side.
        if (layoutId == R.id.start_date_layout){
            isSelectStart = true;
            mStartTitle.setTextColor(mColorPrimary);
            mStartDetail.setTextColor(mColorBlack);
            mEndTitle.setTextColor(mColorGray);
            mEndDetail.setTextColor(mColorGray);

        } else {
            isSelectStart = false;
            mStartTitle.setTextColor(mColorGray);
            mStartDetail.setTextColor(mColorGray);
            mEndTitle.setTextColor(mColorPrimary);
            mEndDetail.setTextColor(mColorBlack);
        }
    }

    @Override
    public void onClick(View v) {
        // Switching sides moves the wheels to that side's stored value, clamped to the window.
        switch (v.getId()) {

            case R.id.start_date_layout:
                setTitleSelected(R.id.start_date_layout);
                setSelectedTime(mStartDateTime, true);
                break;

            case R.id.end_date_layout:
                setTitleSelected(R.id.end_date_layout);
                setSelectedTime(mEndDateTime, true);
                break;

            case R.id.calender_cancel_btn:
                mPickerDialog.dismiss();
                break;
            case R.id.calender_confirm_btn:

                // Equal start and end values pass; only a start later than the end is refused, and
                // the dialog then stays open.
                if (mStartDateTime > mEndDateTime) {
                    ToastUtil.show(mContext, "请确认起始日期小于终止日期");
                    return;
                }
                mCallback.onTimeSelected(mStartDateTime, mEndDateTime);
                mPickerDialog.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * 释放控件资源
     */
    public void onDestroy() {
        // After this mPickerDialog is null, so canShow is false and the guarded setters and show
        // return early.
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
            mDpvYear.onDestroy();
            mDpvMonth.onDestroy();
            mDpvDay.onDestroy();
        }
    }

    @Override
    public void onSelect(View v, String selectUnit) {
        // Ignores a null view, empty text, or text that does not parse as an integer.
        if (v != null && !TextUtils.isEmpty(selectUnit)) {
            int selectedValue;

            try {
                selectedValue = Integer.parseInt(selectUnit);
            } catch (Throwable e) {
                return;
            }

            switch (v.getId()) {
                case R.id.dpv_year:
                    //重置年
                    mSelectedTime.set(Calendar.YEAR, selectedValue);
                    //月联动
                    linkageMonthUnit(true, 100L);
                    //日联动完成后记录最终选中时间
                    mDpvMonth.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This post is queued after the month linkage's own 100 ms post, so it
                            // runs once the day list is rebuilt; re-entering onSelect with the
                            // settled day stores the final time for the active side.
                            onSelect(mDpvDay, mDecimalFormat.format(mSelectedTime.get(Calendar.DAY_OF_MONTH)));
                        }
                    }, 100L);
                    // The year case also reaches the recording block below right away, before the
                    // posted update runs.
                    break;

                case R.id.dpv_month:
                    //计算月差
                    int currMonth = mSelectedTime.get(Calendar.MONTH) + 1;
                    // The month is moved by the offset with Calendar.add, which clamps the day to
                    // the new month's length. For example, current month 1 and selected month 3
                    // give +2, and the 31st moved into a 30-day month becomes the 30th.
                    int		offsetMonth	= selectedValue - currMonth;
                    //表示增减年月
                    mSelectedTime.add(Calendar.MONTH, offsetMonth);
                    //日联动
                    linkageDayUnit(true, 100L);
                    break;

                case R.id.dpv_day:
                    // The day is set directly, because the list offers only days valid for the
                    // current month.
                    mSelectedTime.set(Calendar.DAY_OF_MONTH, selectedValue);
                    break;

                default:
                    break;
            }

            // Stores the working time as the start or end value depending on isSelectStart and
            // shows it formatted with mIsPreciseTime.
            long selectedTime = mSelectedTime.getTimeInMillis();
            String displayStr = DateFormatUtils.long2Str(selectedTime, mIsPreciseTime);
            if (isSelectStart) {
                mStartDetail.setText(displayStr);
                mStartDateTime = selectedTime;

            } else {
                mEndDetail.setText(displayStr);
                mEndDateTime = selectedTime;

            }
        }
    }

    /**
     * 设置是否允许显示滚动滚轮动画效果。
     *
     * @param canShowAnim 是否允许显示滚动滚轮动画效果
     */
    public void setCanShowAnim(boolean canShowAnim) {
        if (!canShow()) return;

        mDpvYear.setCanShowAnim(canShowAnim);
        mDpvMonth.setCanShowAnim(canShowAnim);
        mDpvDay.setCanShowAnim(canShowAnim);
    }

    /**
     * 设置是否可以显示精确时间（时、分）。
     *
     * @param canShowPreciseTime 是否可以显示精确时间
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        if (!canShow()) return;

        // true restores both the hour and minute flags; false toggles both through XOR.
        if (canShowPreciseTime) {
            initScrollUnit();
        } else {
            initScrollUnit(SCROLL_UNIT_HOUR, SCROLL_UNIT_MINUTE);
        }

        mCanShowPreciseTime = canShowPreciseTime;
    }

    /**
     * 设置对话框是否可取消
     *
     * @param isCancel 是否可取消
     */
    public void setCancelable(boolean isCancel) {
        if (!canShow()) return;

        mPickerDialog.setCancelable(isCancel);
    }

    /**
     * 设置起止日期时间（设置默认选中态时间）
     * @param startDate 开始时间（毫秒）
     * @param endDate   终止时间（毫秒）
     */
    public void setDateRange(long startDate, long endDate) {
        // Unlike most setters, this one does not check canShow; both ends are shown date-only and
        // the wheels move to the start.
        mStartDetail.setText(DateFormatUtils.long2Str(startDate, false));
        mEndDetail.setText(DateFormatUtils.long2Str(endDate, false));
        mStartDateTime = startDate;
        mEndDateTime = endDate;
        //设置默认选中时间
        setSelectedTime(startDate, true);
    }

    /**
     * 设置起止日期时间（设置默认选中态时间）
     * @param startDate 开始时间
     * @param endDate   终止时间
     */
    public void setDateRange(String startDate, String endDate) {
        mStartDetail.setText(startDate);
        mEndDetail.setText(endDate);
        // The strings are shown as given and parsed date-only for the stored values.
        mStartDateTime = DateFormatUtils.str2Long(startDate, false);
        mEndDateTime = DateFormatUtils.str2Long(endDate, false);
        //设置默认选中时间
        setSelectedTime(mStartDateTime, true);
    }

    /**
     * 设置滚动单位是否可以循环滚动。
     *
     * @param canScrollLoop 是否可以循环滚动。
     */
    public void setScrollLoop(boolean canScrollLoop) {
        if (!canShow()) return;

        mDpvYear.setCanScrollLoop(canScrollLoop);
        mDpvMonth.setCanScrollLoop(canScrollLoop);
        mDpvDay.setCanScrollLoop(canScrollLoop);
    }

    /**
     * 设置要选择的日期时间。
     *
     * @param selectedTime        要选择的日期时间。
     * @param isWheelDynamicEffect 是否显示滚轮显示过程的动画效果。
     */
    public boolean setSelectedTime(long selectedTime, boolean isWheelDynamicEffect) {
        if (!canShow()) {
            return false;
        }

        // Clamps into the window; for example, 0 becomes the begin time.
        if (selectedTime < mBeginTime.getTimeInMillis()) {
            selectedTime = mBeginTime.getTimeInMillis();

        } else if (selectedTime > mEndTime.getTimeInMillis()) {
            selectedTime = mEndTime.getTimeInMillis();
        }

        mSelectedTime.setTimeInMillis(selectedTime);

        // The year list is rebuilt on each call, and the wheel index is the offset from the begin
        // year.
        mYearUnits.clear();
        for (int i = mBeginYear ;i <= mEndYear; i++) {
            mYearUnits.add(String.valueOf(i));
        }
        mDpvYear.setDataList(mYearUnits);

        mDpvYear.setSelected(mSelectedTime.get(Calendar.YEAR) - mBeginYear);
        // Without the effect, the month and day steps use zero delay.
        linkageMonthUnit(isWheelDynamicEffect, isWheelDynamicEffect ? LINKAGE_DELAY_DEFAULT : 0);

        return true;
    }

    /**
     * 设置要选择的日期时间。
     *
     * @param selectedDate        要选择的时间字符串。
     * @param isWheelDynamicEffect 是否显示滚轮显示过程的动画效果。
     */
    public boolean setSelectedTime(String selectedDate, boolean isWheelDynamicEffect) {
        // Short-circuits on empty input and parses with mCanShowPreciseTime.
        return canShow() && !TextUtils.isEmpty(selectedDate)
                && setSelectedTime(
                        DateFormatUtils.str2Long(selectedDate, mCanShowPreciseTime), isWheelDynamicEffect);
    }

    /**
     * 调用此方法显示日期时间对话框。
     */
    public void show() {
        if (!canShow()) {
            return;
        }
        mPickerDialog.show();
    }

    public void show(String startTime) {
        // Shows the dialog only when the string is non-empty and setSelectedTime accepted it, with
        // no wheel animation.
        if (canShow() && !TextUtils.isEmpty(startTime)
                && setSelectedTime(startTime, false)) {
            mPickerDialog.show();
        }
    }
}
