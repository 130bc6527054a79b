package s2;

import android.widget.EditText;

/**
 * Tells whether a text field holds exactly the given text.
 */
public final class TextEqualityChecker {
    public static boolean equalsText(EditText editText, String text) {
        return editText.getText().toString().equals(text);
    }
}
