/*
 * Puts a text view's current text, as a String, into the given map under the given key.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import java.util.Map;

public final class TextMapHelper {
    public static void putTextIntoMap(TextView textView, Map hashMap, String str) {
        hashMap.put(str, textView.getText().toString());
    }
}
