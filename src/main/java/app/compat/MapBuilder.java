/*
 * Builds a fresh raw HashMap of request parameters with one or two entries; each caller gets its
 * own map and can add more keys to it.
 */
package app.compat;

import java.util.HashMap;

public final class MapBuilder {
    public static HashMap createMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Returns a new mutable map holding these two entries.
     */
    public static HashMap createMap(String key1, Object value1, String key2, Object value2) {
        // If key1 equals key2 the second put wins: createMap("id", 1, "id", 2) holds only id=2.
        HashMap map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
