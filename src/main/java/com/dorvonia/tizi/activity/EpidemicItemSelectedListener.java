/*
 * Listens for spinner selection on the epidemic screen; both callbacks return without action, and
 * the constructor keeps no reference to the activity it is given.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.AdapterView;

public class EpidemicItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public EpidemicItemSelectedListener(EpidemicPreventionControlActivity epidemicPreventionControlActivity) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
