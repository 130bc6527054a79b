/*
 * Callback that receives the NiceSpinner, the chosen item's view, its position and its row id.
 */
package com.dorvonia.tizi.view.spinner;

import android.view.View;

public interface OnSpinnerItemSelectedListener {

    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
