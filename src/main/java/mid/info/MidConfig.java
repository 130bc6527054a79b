/*
 * Holds process-wide settings: one lazily created instance wrapping a LegacyStorage, plus static
 * fields that other classes read and fill, such as the HTTP service host that MidQuery.reportUrl
 * caches.
 */
package mid.info;

import android.content.Context;

import storage.LegacyStorage;

public class MidConfig {
    public static MidConfig instance;
    public static int state;
    public static String cachedValue;
    public static String httpServiceHost;
    public LegacyStorage store = null;

    static {
        MidQuery.getLogger();
        instance = null;
        state = 0;
        cachedValue = null;
        httpServiceHost = null;
    }

    public MidConfig(Context context) {
        store = new LegacyStorage(context, 0, 1);
    }

    /**
     * The first Context passed in builds the storage; later contexts are ignored.
     */
    public static synchronized MidConfig getInstance(Context context) {
        if (instance == null) {
            instance = new MidConfig(context);
        }
        return instance;
    }


}
