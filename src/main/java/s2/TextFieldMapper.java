package s2;

import android.widget.EditText;

import java.util.Map;

/**
 * Puts a text field's trimmed text into a request's parameters.
 */
public final class TextFieldMapper {
    public static void putText(EditText editText, Map<String, String> params, String key) {
        params.put(key, editText.getText().toString().trim());
    }
}
