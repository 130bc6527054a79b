/*
 * On each focus change of the tare field, replaces its text watchers with one new
 * PoundsDiffWatcher bound to the gross, tare and net fields.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

public class TareWeightFocusListener implements View.OnFocusChangeListener {
    public final EditPoundsActivity activity;

    public TareWeightFocusListener(EditPoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both gaining and losing focus run this code. Clearing first keeps a single watcher
        // instead of adding another one on every change.
        activity.mEtTareWeight.clearTextChangedListeners();
        activity.mEtTareWeight.addTextChangedListener(new PoundsDiffWatcher(activity,
                activity.mEtGrossWeight,
                activity.mEtTareWeight, activity.mEtNetWeight));
    }
}
