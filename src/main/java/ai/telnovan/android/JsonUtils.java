/*
 * Reads a string from a JSON object and returns "" when the key is absent, holds JSON null, or its
 * value cannot be read as a string by getString.
 */
package ai.telnovan.android;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static String getStringOrEmpty(JSONObject obj, String key) {
        if (!obj.has(key) || obj.isNull(key)) return "";
        try {
            return obj.getString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
