/*
 * Handles the keyboard's search action on DriverPayAmountActivity's search field: it restarts
 * paging at page 1, hides the soft keyboard, stores the typed text as businessNumber and reloads
 * the amounts.
 */
package com.dorvonia.tizi.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorvonia.tizi.util.keyboard.KeyboardUtils;

public final class DriverPayAmountEditorListener implements TextView.OnEditorActionListener {

    private final DriverPayAmountActivity activity;

    public DriverPayAmountEditorListener(DriverPayAmountActivity driverPayAmountActivity) {
        this.activity = driverPayAmountActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.pageNum = 1;
            KeyboardUtils.hideSoftInput(view);
            activity.businessNumber = view.getText().toString();
            activity.loadAmounts();
        }
        // Returning false marks the action as not consumed, so the view's default handling still
        // runs, including for the search action.
        return false;
    }
}
