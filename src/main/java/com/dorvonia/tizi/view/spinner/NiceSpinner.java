/*
 * Keeps the attached items and the index of the selected one, and shows the selected item's
 * formatted text. A tap builds a popup list of all items' formatted texts. Choosing a row goes
 * through setSelectedIndex, which updates the index and text; the popup then closes and the
 * listener is called.
 */
package com.dorvonia.tizi.view.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down chooser: shows the selected item's text and, when tapped, a list of the attached
 * items; choosing one selects it and tells the listener.
 */
public class NiceSpinner extends AppCompatTextView {

    private final List<Object> items = new ArrayList<>();
    private final SpinnerTextFormatter formatter = new SimpleSpinnerTextFormatter();
    private int selectedIndex;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (isEnabled() && !items.isEmpty()) {
                showDropDown();
            }
        });
    }

    public void attachDataSource(List list) {
        items.clear();
        // Items are copied into the view's own list, so later changes to the given list are not
        // seen.
        items.addAll(list);
        // Every attach selects index 0; an empty list leaves the previous text on screen.
        selectedIndex = 0;
        if (!items.isEmpty()) {
            setTextInternal(formatter.format(items.get(0)).toString());
        }
    }

    private void showDropDown() {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(formatter.format(item).toString());
        }
        // A new popup for each tap, so its rows always reflect the current items.
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
        popup.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (onSpinnerItemSelectedListener != null) {
                // Runs after the selection and text are updated, so getSelectedIndex here already
                // returns position.
                onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
            }
        });
        popup.show();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Object getSelectedItem() {
        // Expects at least one attached item; with none, index 0 is out of range for the list.
        return items.get(selectedIndex);
    }

    public void setSelectedIndex(int position) {
        // Out-of-range positions are ignored, leaving the index and text unchanged.
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setTextInternal(formatter.format(items.get(position)).toString());
        }
    }

    /** Shows a text without changing the selection. */
    public void setTextInternal(String text) {
        setText(text);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.onSpinnerItemSelectedListener = listener;
    }
}
