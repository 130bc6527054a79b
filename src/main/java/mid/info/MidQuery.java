/*
 * Gathers identifier records (MidInfo) from this app's own storage and from content providers
 * exported by other installed apps, and turns them into a JSON report. queryMids finds providers
 * whose class is MidProvider and whose authority is the package name plus ".TENCENT.MID.V3". It
 * asks each one for a record through ContentResolver.getType and keeps the results for one second
 * in a static cache guarded by CACHE_LOCK. buildReport runs that scan on a worker thread through
 * queryMidsTimed with a 3.5 s limit, then adds records read through MidManager, tagging each with
 * its source. The remaining helpers read phone, Wi-Fi and network state only when the matching
 * permission is granted.
 */
package mid.info;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.tencent.mid.api.MidProvider;

import ai.telnovan.android.StringBuilderFactory;
import model.MidInfo;
import storage.MidManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MidQuery {

    /**
     * Shared with MidConfig and MidState; getLogger creates it on first use.
     */
    public static EditTextEmptyChecker logger;
    /**
     * Counts consecutive calls to isNetworkAvailable whose connectivity state could not be read.
     */
    public static int failCount;
    public static Map<String, MidInfo> cache;
    /**
     * Wall-clock milliseconds when cache was last filled, compared against
     * System.currentTimeMillis.
     */
    public static long cacheTime;
    /**
     * The opt value the cache was filled for; a cached map is reused only for the same opt.
     */
    private static int cacheOpt;
    private static final Object CACHE_LOCK = new Object();

    public static synchronized EditTextEmptyChecker getLogger() {
        if (logger == null) {
            logger = new EditTextEmptyChecker("MID");
        }
        return logger;
    }


    /**
     * A value counts as full length when at least 40 characters remain after trimming, so 39
     * characters padded with spaces fails and a 40-character id passes.
     */
    public static boolean isFullLength(String mid) {
        return mid != null && mid.trim().length() >= 40;
    }

    public static boolean isValidMid(MidInfo midInfo) {
        return midInfo != null && isFullLength(midInfo.mid);
    }


    public static Map queryMids(Context context, int opt) {
        HashMap map = new HashMap<>(4);
        Map result = map;
        HashMap hashMap = new HashMap<>();
        PackageManager packageManager = context.getPackageManager();
        MidInfo midInfo = null;
        // Lists content providers from every process, not only this app's.
        List<ProviderInfo> providerInfos = packageManager.queryContentProviders(null, 0, 0);
        for (ProviderInfo providerInfo : providerInfos) {
            // Keyed by package name, so each package contributes at most one provider.
            if (providerInfo.name.equals(MidProvider.class.getName()) && providerInfo.authority.equals(providerInfo.packageName + ".TENCENT.MID.V3")) {
                hashMap.put(providerInfo.packageName, providerInfo);
            }
        }
        hashMap.size();

        if (opt == 2) {
            midInfo = MidManager.getInstance(context).getPrimaryInfo();
        } else if (opt == 3) {
            MidManager manager = MidManager.getInstance(context);
            midInfo = manager.getInfoFrom(4, manager.getSecondaryStorages());
        }
        // The own record is added only if its mid passes isFullLength.
        if (isValidMid(midInfo)) {
            map.put(context.getPackageName(), midInfo);
        }
        if (hashMap.size() != 0) {
            // results gathered within the last second are reused
            Map cached;
            synchronized (CACHE_LOCK) {
                // A hit needs the same opt, a non-empty map and an age under 1000 ms either way.
                // For example, a map cached at t is reused at t+999 but rescanned at t+1000.
                cached = (cacheOpt == opt && cache != null && !cache.isEmpty() && Math.abs(System.currentTimeMillis() - cacheTime) < 1000L) ? cache : null;
            }
            if (cached != null) {
                cached.size();
                // On a hit the cached map is returned as is, so the own record just read into map
                // is not merged in.
                result = cached;
            } else {
                String str;
                for (String packageName : (Set<String>) hashMap.keySet()) {
                    try {
                        // The own package is skipped because its record came from MidManager
                        // above.
                        if (!packageName.equals(context.getPackageName())) {
                            ContentResolver contentResolver = context.getContentResolver();
                            Uri parse = Uri.parse(buildUri(packageName) + "/" + opt);


                            // The provider returns the serialized record as its MIME type string,
                            // which MidInfo.parse turns back into a record.
                            str = contentResolver.getType(parse);

                            if (!isBlank(str)) {
                                MidInfo providerMid = MidInfo.parse(str);
                                if (providerMid.isValid()) {
                                    map.put(packageName, providerMid);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // A failure on one provider drops only that package, and the loop
                        // continues with the rest.
                        Objects.requireNonNull(logger);
                    }

                }
                synchronized (CACHE_LOCK) {
                    // result is map at this point, so the cache holds the same object that is
                    // returned. Callers within the next second share it.
                    cache = result;
                    cacheTime = System.currentTimeMillis();
                    cacheOpt = opt;
                }
                map.size();

                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, MidInfo> entry = (Map.Entry) it.next();
                    String key = entry.getKey();
                    String value = entry.getValue().toString();
                }
            }
        }
        return result;
    }


    /**
     * checkPermission returns 0 (PERMISSION_GRANTED) when granted. Any exception, such as a
     * missing package manager, gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Returns "" when READ_PHONE_STATE is missing or a call throws. Otherwise it returns whatever
     * getSubscriberId gives, including null.
     */
    public static String getSubscriberId2(Context context) {
        String subscriberId = "";
        try {
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                subscriberId = ((TelephonyManager) context.getSystemService("phone")).getSubscriberId();
            } else {
                Objects.requireNonNull(logger);
            }
        } catch (Throwable th) {
            th.toString();
            Objects.requireNonNull(logger);
        }
        return subscriberId;
    }


    /**
     * Returns the device id, or "" when the permission is missing, the call throws or the id is
     * null.
     */
    public static String getDeviceId2(Context context) {
        String deviceId = "";
        try {
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
                if (deviceId != null) {
                    return deviceId;
                }
            } else {
                Objects.requireNonNull(logger);
                deviceId = "";
            }
        } catch (Throwable th) {
            th.toString();
            Objects.requireNonNull(logger);
            deviceId = "";
        }
        return deviceId != null ? deviceId : "";
    }


    /**
     * Returns null without ACCESS_WIFI_STATE or when no WifiManager is available.
     */
    public static WifiInfo getWifiInfo(Context context) {
        if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null) {
                return wifiManager.getConnectionInfo();
            }
        }
        return null;
    }

    /**
     * Unlike getWifiInfo, this asks the given context rather than the application context. Every
     * failure path yields "".
     */
    public static String getMacAddress2(Context context) {
        String macAddress = "";
        if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                if (wifiManager == null) {
                    return "";
                }
                macAddress = wifiManager.getConnectionInfo().getMacAddress();
            } catch (Exception e2) {
                e2.toString();
                Objects.requireNonNull(logger);
                return "";
            }
        } else {
            Objects.requireNonNull(logger);
            macAddress = "";
        }
        return macAddress != null ? macAddress : "";
    }

    public static boolean isBlank(String value) {
        if (value == null || value.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Exact negation of isBlank: false for null, empty or whitespace-only input.
     */
    public static boolean isNotBlank(String value) {
        return (value == null || value.trim().length() == 0) ? false : true;
    }


    /**
     * A missing INTERNET permission returns false at once without touching failCount. A readable
     * active network returns its connected-or-connecting state.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            if (!hasPermission(context, "android.permission.INTERNET")) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    return networkInfo.isConnectedOrConnecting();
                }
            }
        } catch (Throwable th) {
        }
        // state unknown: report available for the first few checks, then unavailable until the counter resets
        int i = failCount + 1;
        failCount = i;
        // Starting from failCount 0, unknown checks 1 to 5 return true and 6 to 9 return false.
        // The 10th returns false and resets the counter, so the 11th behaves like the 1st.
        if (i <= 5) {
            return true;
        }
        if (i < 10) {
            return false;
        }
        if (i >= 10) {
            failCount = 0;
        }
        return false;
    }

    public static String buildUri(String providerAuth) {
        return StringBuilderFactory.create("content://").append(providerAuth + ".TENCENT.MID.V3").toString();
    }

    /**
     * operation 2 scans providers with opt 3 and reads the secondary storages. Any other value
     * uses opt 2 and MidManager.storages. Entries come out in order: provider results tagged loc
     * "priv" (the own package also gets app 1), then source 1 tagged "pub"/"set", then source 2
     * tagged "pub"/"sd".
     */
    public static JSONArray buildReport(Context context, int operation) {
        Objects.requireNonNull(logger);
        JSONArray jSONArray = new JSONArray();
        Map<String, MidInfo> mapQueryMids = queryMidsTimed(context, operation == 2 ? 3 : 2);
        // Guards against a null map from queryMidsTimed as well as an empty one.
        if (mapQueryMids != null && mapQueryMids.size() > 0) {
            for (Map.Entry<String, MidInfo> entry : mapQueryMids.entrySet()) {
                String packageName = entry.getKey();
                MidInfo entryMid = entry.getValue();
                if (entryMid != null && entryMid.isValid()) {
                    // A JSON error drops only this entry.
                    try {
                        JSONObject jSONObjectJson = toJson(entryMid);
                        jSONObjectJson.put("loc", "priv");
                        if (packageName.equals(context.getPackageName())) {
                            jSONObjectJson.put("app", 1);
                        }
                        jSONObjectJson.put("pkg", packageName);
                        jSONArray.put(jSONObjectJson);
                    } catch (Exception e) {
                    }
                }
            }
        }
        MidManager manager = MidManager.getInstance(context);
        MidInfo providerValue;
        if (operation == 2) {
            providerValue = manager.getInfoFrom(1, manager.getSecondaryStorages());
        } else {
            providerValue = manager.getInfoFrom(1, manager.storages);
        }
        Objects.toString(providerValue);
        Objects.requireNonNull(logger);
        if (providerValue != null && providerValue.isValid()) {
            try {
                JSONObject jSONObjectJson1 = toJson(providerValue);
                jSONObjectJson1.put("loc", "pub");
                jSONObjectJson1.put("lc", "set");
                jSONArray.put(jSONObjectJson1);
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
        }
        MidManager sdManager = MidManager.getInstance(context);
        MidInfo midInfo;
        if (operation == 2) {
            midInfo = sdManager.getInfoFrom(2, sdManager.getSecondaryStorages());
        } else {
            midInfo = sdManager.getInfoFrom(2, sdManager.storages);
        }
        Objects.toString(midInfo);
        Objects.requireNonNull(logger);
        if (midInfo != null && midInfo.isValid()) {
            try {
                JSONObject jSONObjectJson2 = toJson(midInfo);
                jSONObjectJson2.put("loc", "pub");
                jSONObjectJson2.put("lc", "sd");
                jSONArray.put(jSONObjectJson2);
            } catch (JSONException e5) {
                e5.printStackTrace();
            }
        }
        return jSONArray;
    }

    /**
     * ts is the timestamp divided by 1000, e.g. 1500000 becomes 1500.
     */
    public static JSONObject toJson(MidInfo midInfo) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("mid", midInfo.mid);
        jSONObject.put("ts", midInfo.timestamp / 1000L);
        return jSONObject;
    }

    /**
     * Runs MidQueryTask on a new thread and waits at most 3500 ms. After that, whatever
     * task.result holds is returned, even if the thread is still running.
     */
    public static Map<String, MidInfo> queryMidsTimed(Context context, int operation) {
        MidQueryTask task = new MidQueryTask(context, operation);
        Thread thread = new Thread(task);
        thread.start();
        try {
            thread.join(3500L);
        } catch (Throwable th) {
            th.toString();
            Objects.requireNonNull(logger);
        }
        Map<String, MidInfo> result;
        // Reads under the task's monitor so the read pairs with any writes the task makes under
        // the same lock.
        synchronized (task) {
            result = task.result;
        }
        return result;
    }


    /**
     * Null or whitespace-only values leave the key absent rather than storing an empty string.
     */
    public static void putIfNotBlank(JSONObject json, String key, String value) throws JSONException {
        if (isNotBlank(value)) {
            json.put(key, value);
        }
    }

    /**
     * Base64-decodes with flag 0 (DEFAULT), decrypts with ConfigCipher and its key, then trims and
     * strips tabs and line breaks. Any failure returns the input unchanged, so plain values pass
     * through.
     */
    public static String decodeConfig(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new String(ConfigCipher.decrypt(Base64.decode(str.getBytes("UTF-8"), 0), ConfigCipher.key), "UTF-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
        } catch (Throwable ignored) {
            return str;
        }
    }


    public static String reportUrl(Context context) {
        StringBuilder builder = StringBuilderFactory.create("http://");
        MidConfig config = MidConfig.getInstance(context);
        Objects.requireNonNull(config);
        String str = "pingmid.qq.com:80";
        try {
            if (isBlank(MidConfig.httpServiceHost)) {
                // Once a non-blank host is cached in the static field, the store is not read
                // again.
                MidConfig.httpServiceHost = config.store.getConfig("teg_mid_http_service");
            }
            if (!isBlank(MidConfig.httpServiceHost)) {
                str = MidConfig.httpServiceHost;
            }
        } catch (Exception e) {
        }
        return builder.append(str).toString();
    }


}
