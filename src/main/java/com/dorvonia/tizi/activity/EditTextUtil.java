/*
 * Tells whether an EditText's text, trimmed of surrounding whitespace, exactly equals a given
 * string.
 */
package com.dorvonia.tizi.activity;

import android.widget.EditText;

public final class EditTextUtil {

    public static boolean isTextEqual(EditText edit, String s) {
        return s.equals(edit.getText().toString().trim());
    }
}
