package s2;

import android.widget.EditText;

import java.util.Map;

/**
 * Puts a phone number field into a request's parameters, without the spaces a user may type
 * between the digits.
 */
public final class PhoneFieldMapper {
    public static void putPhone(EditText editText, Map<String, String> params, String key) {
        params.put(key, editText.getText().toString().replace(" ", ""));
    }
}
