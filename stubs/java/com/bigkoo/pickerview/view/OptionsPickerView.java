// Stand-in for PickerView's OptionsPickerView (library not served): a dialog with up to three
// linked NumberPicker columns (the second and third lists are indexed by the choice before them);
// confirming hands the chosen positions to the options-select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

import app.picker.PickerConfig;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private static final int[] IDS = {R.id.options1, R.id.options2, R.id.options3};

    /**
     * Built here from the app's PickerConfig, with its labelProvider as the select listener; the
     * library's OptionsPickerView is built from PickerOptions, normally through
     * OptionsPickerBuilder.
     */
    public OptionsPickerView(PickerConfig c) {
        super(c.context);
        listener = c.labelProvider;
        title = c.title;
        submitText = c.submitText;
        cancelText = c.cancelText;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
    }

    @Override
    protected View createBody() {
        LinearLayout row = new LinearLayout(context);
        int n = items3 != null ? 3 : items2 != null ? 2 : 1;
        for (int i = 0; i < n; i++) {
            final int col = i;
            pickers[i] = column(row, IDS[i], null, 0, 0, null);
            pickers[i].setOnValueChangedListener((p, o, v) -> fill(col + 1));
        }
        fill(0);
        return row;
    }

    /** Loads column col and the columns after it from the choices before it. */
    private void fill(int col) {
        for (int i = col; i < 3 && pickers[i] != null; i++) {
            List<?> list = column(i);
            String[] names = new String[Math.max(1, list.size())];
            names[0] = "";
            for (int k = 0; k < list.size(); k++) names[k] = text(list.get(k));
            pickers[i].setDisplayedValues(null);
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(names.length - 1);
            pickers[i].setDisplayedValues(names);
            pickers[i].setValue(0);
        }
    }

    private List<?> column(int i) {
        int a = pickers[0].getValue();
        if (i == 0) return items1 != null ? items1 : Collections.emptyList();
        if (i == 1) return a < items2.size() ? items2.get(a) : Collections.emptyList();
        int b = pickers[1].getValue();
        return a < items3.size() && b < items3.get(a).size() ? items3.get(a).get(b) : Collections.emptyList();
    }

    private static String text(Object item) {
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener == null) return;
        listener.onOptionsSelect(pickers[0].getValue(), pickers[1] != null ? pickers[1].getValue() : 0,
                pickers[2] != null ? pickers[2].getValue() : 0, v);
    }
}
