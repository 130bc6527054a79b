/*
 * Static pass-throughs for reading and writing an IBinder under a key in a Bundle.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;

public class BundleBinderHelper {
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
