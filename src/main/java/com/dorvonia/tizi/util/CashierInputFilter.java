package com.dorvonia.tizi.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount be typed: digits and one decimal point with at most two decimals.
 */
public class CashierInputFilter implements InputFilter {

    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?") || result.startsWith(".")) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
