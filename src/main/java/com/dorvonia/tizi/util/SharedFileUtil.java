package com.dorvonia.tizi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings (token, login data, run mode, choices) in one SharedPreferences file.
 */
public class SharedFileUtil {

    private static final String FILE_NAME = "tizi_shared";

    private final SharedPreferences preferences;

    public SharedFileUtil(Context context) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Boolean, Long or Float under key; any other value as its text. */
    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** The value stored under key, or defValue when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T getData(String key, T defValue) {
        Object value = preferences.getAll().get(key);
        return value == null ? defValue : (T) value;
    }
}
