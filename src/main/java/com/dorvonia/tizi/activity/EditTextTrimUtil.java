/*
 * Reads an EditText's current text with leading and trailing whitespace removed.
 */
package com.dorvonia.tizi.activity;

import android.widget.EditText;

public final class EditTextTrimUtil {
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
