// Stand-in for the Pgyer SDK's PgyerSDKManager (crash reporting, not served; plain): a reported
// exception goes to the log instead of the Pgyer service.
package com.pgyer.pgyersdk;

import android.util.Log;

public class PgyerSDKManager {
    public static void reportException(Exception e) {
        Log.e("PgyerSDKManager", "reported exception", e);
    }
}
