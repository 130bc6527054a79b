/*
 * Holds two public, mutable strings taken from the constructor.
 */
package ai.telnovan.android;

import org.json.JSONObject;

public class StringPair {
    public String first;
    public String second;
    public StringPair(JSONObject header, String first, String second) {
        this.first =first;
        this.second = second;
    }
}
