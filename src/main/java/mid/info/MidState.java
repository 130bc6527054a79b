/*
 * Captures device state at construction. The first instance also creates the shared MidService
 * from the application context. Each instance then records the telephony network type and a token
 * from DeviceIds.
 */
package mid.info;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Objects;

public class MidState {
    public static MidService manager;
    public static EditTextEmptyChecker logger = MidQuery.getLogger();
    public Integer networkType = null;
    public String token = null;

    /**
     * Any failure is logged under tag "MidState" and leaves the later fields null. A failed
     * network-type read alone leaves networkType null but still fetches the token.
     */
    public MidState(Context context) {
        try {
            // Locking on the class ensures that concurrent constructors create only one
            // MidService.
            synchronized (MidState.class) {
                if (manager == null) {
                    manager = new MidService(context.getApplicationContext(), null);
                }
            }


            Context applicationContext = context.getApplicationContext();
            String str = DeviceIds.cachedId;
            try {
                TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService("phone");
                networkType = telephonyManager == null ? null : telephonyManager.getNetworkType();
            } catch (Throwable ignored) {
            }

            token = DeviceIds.getToken(context);
        } catch (Throwable th) {
            Objects.requireNonNull(logger);
            Log.e("MidState", "MidState initialisation failed", th);
        }
    }



}
