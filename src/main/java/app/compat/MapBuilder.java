package app.compat;

import java.util.HashMap;

public final class MapBuilder {
    /**
     * Returns a new mutable map holding just this one entry.
     */
    public static HashMap createMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
