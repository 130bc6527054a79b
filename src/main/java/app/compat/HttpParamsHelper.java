/*
 * Adds two string entries to the caller's map in place and returns XutilsHttp.getInstance() so a
 * request can be chained.
 */
package app.compat;

import com.dorvonia.tizi.net.XutilsHttp;

import java.util.HashMap;

public final class HttpParamsHelper {
    public static XutilsHttp withParams(HashMap map, String k1, String v1, String k2, String v2) {
        map.put(k1, v1);
        map.put(k2, v2);
        return XutilsHttp.getInstance();
    }
}
