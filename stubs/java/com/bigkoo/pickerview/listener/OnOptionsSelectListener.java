// Stand-in for PickerView's options-select listener (library not served): told the chosen
// positions of the (up to) three linked columns when an OptionsPickerView is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
