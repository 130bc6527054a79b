/*
 * Puts an EditText's text, trimmed of leading and trailing whitespace, into a map under the given
 * key.
 */
package com.dorvonia.tizi.activity;

import android.widget.EditText;

import java.util.HashMap;

public final class TextFieldUtils {
    public static void putTrimmedText(EditText editText, HashMap map, String str) {
        map.put(str, editText.getText().toString().trim());
    }
}
