/*
 * Reports whether a TextView shows no text, using TextUtils.isEmpty on its current text: a cleared
 * field gives true, and a field holding a single space gives false.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewUtils {
    public static boolean isEmpty(TextView textView) {
        String text = textView.getText().toString();
        return TextUtils.isEmpty(text);
    }
}
