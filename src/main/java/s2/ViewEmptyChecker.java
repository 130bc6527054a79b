package s2;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Tells whether a text field is empty once surrounding spaces are dropped.
 */
public final class ViewEmptyChecker {
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
