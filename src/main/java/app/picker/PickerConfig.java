/*
 * Mutable settings holder for a wheel picker. Public fields are grouped into option, time, label
 * and style settings for other code to fill in and read. Its only logic is the constructor's
 * choice of layout resource.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerConfig {
    // 选项配置
    public OnTimeSelectListener dataProvider;
    public Context context;
    public ViewGroup containerView;
    public int layoutId;

    public PickerConfig(int layout) {
        // Only 1 selects the options layout; any other value, including 0, selects the time
        // layout.
        this.layoutId = layout == 1 ? R.layout.pickerview_options : R.layout.pickerview_time;
    }

    // 时间配置
    public Calendar startDate, endDate, selectedDate;
    /**
     * One flag per wheel column, six in all; by default the first three are on and the last three
     * off.
     */
    public boolean[] columnsEnabled = {true, true, true, false, false, false};

    // 标签配置
    public String dayLabel, monthLabel, yearLabel;
    public String label1, label2, label3;
    public OnOptionsSelectListener labelProvider;

    // 样式配置
    public boolean isLinkage = false;
    public String title;
    public String submitText, cancelText;
    /**
     * Colors here are ARGB ints with full 0xFF alpha.
     */
    public int titleColor = 0xFF057DFF, submitColor = 0xFF057DFF, cancelColor = 0xFF000000;
    public int submitTextSize = 18, cancelTextSize = 18;
    public int textColorOut = 0xFF2A2A2A, dividerColor = 0xFFD5D5D5;
    public float lineSpacing = 1.6f;
    public boolean isCenterLabel = true, isCyclic, isTimeCycle = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * These have no initializer, so they start at 0 until set, as isCyclic starts at false.
     */
    public int titleSize, contentTextSize, textColorCenter, subCalSize;
    public boolean isDialog, outSideCancelable = true;
}
