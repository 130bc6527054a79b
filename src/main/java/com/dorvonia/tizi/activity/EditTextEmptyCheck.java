/*
 * Reports whether an EditText's text is null or empty, so text made only of spaces counts as not
 * empty.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.widget.EditText;

public final class EditTextEmptyCheck {
    public static boolean isEmptyText(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }
}
