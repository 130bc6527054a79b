/*
 * Input filter that caps the number of digits typed after a decimal separator, treating '.' and
 * ',' alike, and blocks a second separator or a dot inserted at the very start.
 */
package com.dorvonia.tizi.view;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;

    /**
     * @param decimalDigits    输入小数位数
     */
    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }

        if (source.equals(".") && dstart == 0 && dend == 0) {
            return "";
        }

        if (dotPos >= 0) {

            // protects against many dots
            if (source.equals(".") || source.equals(",")) {
                return "";
            }
            // if the text is entered before the dot
            if (dend <= dotPos) {
                return null;
            }
            // len - dotPos counts the separator plus the digits after it. With 2 allowed, text 1.2
            // gives 2 and accepts another digit, while 1.23 gives 3 and refuses it.
            if (len - dotPos > decimalDigits) {
                return "";
            }
        }

        return null;
    }
}
