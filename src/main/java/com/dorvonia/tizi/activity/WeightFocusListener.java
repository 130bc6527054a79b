/*
 * On every focus change of its view, it removes all text watchers from the gross weight field and
 * adds a fresh PoundsDiffWatcher over the gross, tare and net fields.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

public class WeightFocusListener implements View.OnFocusChangeListener {

    public final EditPoundsActivity activity;

    public WeightFocusListener(EditPoundsActivity paramEditPoundsActivity) {
        this.activity = paramEditPoundsActivity;
    }

    @Override
    public void onFocusChange(View paramView, boolean paramBoolean) {
        // Clearing first stops repeated focus changes from stacking several watchers on the same
        // field.
        this.activity.mEtGrossWeight.clearTextChangedListeners();
        this.activity.mEtGrossWeight.addTextChangedListener(new PoundsDiffWatcher(this.activity, this.activity.mEtGrossWeight, this.activity.mEtTareWeight, this.activity.mEtNetWeight));
    }
}
