/*
 * Default formatter that shows any item as a SpannableString of its toString() result.
 */
package com.dorvonia.tizi.view.spinner;

import android.text.Spannable;
import android.text.SpannableString;

public class SimpleSpinnerTextFormatter implements SpinnerTextFormatter {

    //默认使用`toString()`返回值来显示
    @Override
    public Spannable format(Object o) {
        // A null item throws NullPointerException here, because toString() is called on it
        // directly.
        return new SpannableString(o.toString());
    }
}
