package s2;

import android.widget.EditText;

/**
 * Reads a password field's text as typed (no trimming: spaces are part of a password).
 */
public final class PasswordReader {
    public static String getText(EditText editText) {
        return editText.getText().toString();
    }
}
