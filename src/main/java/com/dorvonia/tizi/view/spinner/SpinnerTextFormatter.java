/*
 * Turns an item of type T into styled Spannable text for display.
 */
package com.dorvonia.tizi.view.spinner;

import android.text.Spannable;

public interface SpinnerTextFormatter<T> {
    Spannable format(T data);
}
