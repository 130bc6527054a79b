/*
 * Initialises the SDK once per process, in the application's main process only. It copies an
 * encrypted library from the assets to the cache, has NativeBridge decrypt it into a dex file, and
 * loads ai.telnovan.android.AnalyticImpl from that dex as the Analytic. The single instance lives
 * in a static field, and most static methods forward to its analytic. initWithCallback must
 * therefore succeed first; getSwSID, enableCollections and setRiskCallback throw
 * NullPointerException otherwise. The other helpers build encrypted request bodies and tunnel
 * paths and read flags from a token header.
 */
package ai.telnovan.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class TelnovanSdk {

    /**
     * Set only at the end of a successful initWithCallback; the static forwarders and
     * RiskDialogRunnable read it.
     */
    public static TelnovanSdk instance;
    public final Context appContext;
    public final TelnovanOption option;
    public final TelnovanSdkCallback callback;
    /**
     * Becomes true together with the instance assignment, so every later init call returns at
     * once.
     */
    public static boolean initialized = false;
    public final Analytic analytic;

    public static TelnovanSdk getTelnovanSdk() { return instance; }

    /**
     * Keeps the application context rather than the context passed in, so an Activity passed here
     * is not retained.
     */
    public TelnovanSdk(Context context, TelnovanOption option, Analytic analytic, TelnovanSdkCallback callback) {
        this.appContext = context.getApplicationContext();
        this.option = option;
        this.callback = callback;
        this.analytic = analytic;
    }

    public TelnovanOption getOption() { return this.option; }

    /**
     * Runs its steps in this order: it returns early on a repeat call or outside the main process,
     * requires an option, refreshes the cached encrypted asset, decrypts it, loads the
     * implementation, then publishes the instance. After the option check, every Exception it
     * catches becomes SDK_LOAD_DEX_EXCEPTION. The finally block sets LogFlags.logEnabled from
     * option.openLog() on every path that reaches the try.
     */
    public static void initWithCallback(Context context, TelnovanOption option, TelnovanSdkCallback callback) {
        if (initialized) {
            return;
        }

        if (instance != null) {
            return;
        }

        // The expected main-process name is the application's processName, or the package name
        // when that is empty.
        String processName = context.getApplicationInfo().processName;
        if (TextUtils.isEmpty(processName)) {
            processName = context.getPackageName();
        }

        int pid = android.os.Process.myPid();

        // Only the application's main process initializes the SDK
        String currentProcessName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds the name of this process by matching its pid. If nothing matches, the name stays
        // empty, the comparison below fails, and initialisation is skipped.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                currentProcessName = processInfo.processName;
                break;
            }
        }

        // For example, if the expected name is "app", a process named "app:worker" returns here
        // without initialising.
        if (!TextUtils.equals(processName, currentProcessName)) {
            return;
        }

        if (option == null) {
            throw SdkError.SDK_OPTION_IS_NULL.toException();
        }

        try {
            Context appContext;
            File dexFile;
            String input;
            String output;
            try {
                appContext = context.getApplicationContext();
                // The "sw_caches" preferences hold the version string of the asset last copied.
                SharedPreferences preferences = appContext.getSharedPreferences("sw_caches", Context.MODE_PRIVATE);
                dexFile = new File(appContext.getCacheDir(), "sw_lib.dex");
                File encryptDexFile = new File(appContext.getCacheDir(), "sw_lib.aar");
                // Copy the encrypted library from the assets into the cache directory
                if (TextUtils.isEmpty(preferences.getString("sw_version", "")) ||
                        !encryptDexFile.exists() ||
                        preferences.getString("sw_version", "").compareToIgnoreCase("1.4.2") <= 0) {
                    // Copies again when no version is stored, when the cached file is missing, or
                    // when the stored version compares at or below "1.4.2" ignoring case. The
                    // comparison is by text, not by number, so a stored "1.10.0" also counts as
                    // lower. Since "1.4.2" is the value written just below, a later call compares
                    // 0 and copies again.
                    AssetCopier.copyAsset(appContext, "sw_lib.aar", "sw_lib.aar");
                    preferences.edit().putString("sw_version", "1.4.2").apply();
                }
                input = encryptDexFile.getAbsolutePath();
                output = dexFile.getAbsolutePath();
            } catch (Exception e) {
                e.toString();
                throw SdkError.SDK_LOAD_DEX_EXCEPTION.toException();
            }
            try {
                // Only a thrown Exception is turned into SDK_LOAD_DEX_EXCEPTION here. An
                // UnsatisfiedLinkError from a library that never loaded is an Error, not an
                // Exception, so it propagates unchanged.
                NativeBridge.getInstance().decryptDexFile(input, output);
            } catch (Exception e) {
                e.toString();
                throw SdkError.SDK_LOAD_DEX_EXCEPTION.toException();
            }
            // Load the analytics implementation from the decrypted dex
            try {
                dexFile.getAbsolutePath();
                // The optimised output goes to the private "sw" directory, which getDir creates if
                // needed. Native libraries resolve from the app's own library directory. The app
                // class loader is the parent, so Context, TelnovanOption, TelnovanSdkCallback and
                // Analytic resolve to the app's own classes and the cast below holds.
                File optimizedDirectory = appContext.getDir("sw", Context.MODE_PRIVATE);
                String libraryDir = appContext.getApplicationInfo().nativeLibraryDir;
                ClassLoader loader = new DexClassLoader(
                        dexFile.getAbsolutePath(),
                        optimizedDirectory.getAbsolutePath(),
                        libraryDir,
                        appContext.getClassLoader()
                );
                Class<?> clazz = loader.loadClass("ai.telnovan.android.AnalyticImpl");
                // getConstructor finds only public constructors, so the implementation must
                // declare a public one taking Context, TelnovanOption and TelnovanSdkCallback; if
                // it does not, NoSuchMethodException is thrown and becomes SDK_LOAD_DEX_EXCEPTION.
                Constructor<?> cons = clazz.getConstructor(Context.class, TelnovanOption.class, TelnovanSdkCallback.class);
                cons.setAccessible(true);
                Analytic analytic = (Analytic) cons.newInstance(appContext, option, callback);
                // Both static fields are set only after the analytic is built, so a failed load
                // leaves them unset and a later call starts over.
                instance = new TelnovanSdk(appContext, option, analytic, callback);
                initialized = true;
                // Deletes the decrypted dex once the class is loaded; the encrypted copy stays in
                // the cache.
                dexFile.delete();
            } catch (InvocationTargetException e) {
                Throwable target = e.getCause();
                if (target != null) {
                    target.toString();
                }
                if (target != null) {
                    target.printStackTrace();
                } else {
                    e.printStackTrace();
                }

                throw SdkError.SDK_LOAD_DEX_EXCEPTION.toException();
            } catch (Exception e) {
                e.toString();
                throw SdkError.SDK_LOAD_DEX_EXCEPTION.toException();
            }
        } finally {
            // Not reached by the early returns or by the null-option throw above, so the log flag
            // keeps its old value in those cases.
            LogFlags.logEnabled = option.openLog();
        }
    }

    /**
     * Returns the analytic's session id; throws NullPointerException before a successful init.
     */
    @SuppressWarnings("unused")
    public static String getSwSID() {
        return instance.analytic.getSid();
    }

    @SuppressWarnings("unused")
    public static byte[] decrypt(byte[] data, JSONObject headers) {
        return null;
    }

    /**
     * Encrypts a request body with the "x-sw-token" header value and prefixes the result with
     * "1:". Non-empty JSON text takes priority. Otherwise non-empty binary data is framed together
     * with the URL. With neither, it returns an empty array. Any exception gives null, including a
     * missing token header or an uninitialised SDK.
     */
    @SuppressWarnings("unused")
    public static byte[] encrypt(String urlString, String jsonString, byte[] binaryData, JSONObject headers) {
        try {
            if (TextUtils.isEmpty(urlString)) {
                urlString = "";
            }
            String token = headers.getString("x-sw-token");
            if (!TextUtils.isEmpty(jsonString)) {
                // getBytes() here uses the platform default charset, which is UTF-8 on Android.
                byte[] encryptData = instance.analytic.encrypt(jsonString.getBytes(), token);
                return prependVersion(encryptData);
            } else if (binaryData != null && binaryData.length > 0) {
                // Layout: one length byte, the url bytes, then the payload
                byte[] urlBytes = urlString.getBytes("UTF-8");
                // The URL length has to fit in the single prefix byte, so a URL longer than 255
                // UTF-8 bytes returns null.
                if (urlBytes.length > 0xFF) {
                    return null;
                }
                byte urlLen = (byte) (urlBytes.length & 0xFF);
                // For example, url "/v1" with 4 payload bytes gives 1 + 3 + 4 = 8 bytes: 0x03,
                // then '/', 'v', '1', then the payload.
                ByteBuffer combined = ByteBuffer.wrap(new byte[1 + urlBytes.length + binaryData.length]);
                combined.put(urlLen);
                combined.put(urlBytes);
                combined.put(binaryData);
                byte[] dataToEncrypt = combined.array();
                byte[] encryptData = instance.analytic.encrypt(dataToEncrypt, token);
                return prependVersion(encryptData);
            } else {
                return new byte[0];
            }
        } catch (Exception e) {
            new StringBuilder().append("encrypt error =>").append(e);
            return null;
        }
    }

    /**
     * Prefixes the two ASCII bytes "1:" (0x31 0x3A); for example, 16 encrypted bytes become 18
     * bytes.
     */
    public static byte[] prependVersion(byte[] encryptData) {
        byte[] prefixBytes = "1:".getBytes();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[prefixBytes.length + encryptData.length]);
        buffer.put(prefixBytes);
        buffer.put(encryptData);
        return buffer.array();
    }

    /**
     * Derives an AES key as the HMAC-SHA256 of key under a fixed secret. It encrypts path with
     * AES-CBC using an IV of block-size zeroed bytes, so the same key and path always give the
     * same output. The result is Base64-encoded with three characters swapped and appended to
     * "/sw/tunnel/".
     */
    public static String encryptPath(String key, String path) {
        byte[] keyData = {};
        try {
            SecretKeySpec secret_key = new SecretKeySpec("HMAC_KEY_PLACEHOLDER".getBytes(), "HmacSHA256");
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            sha256_HMAC.init(secret_key);
            // HMAC-SHA256 gives 32 bytes, so the cipher below uses a 256-bit AES key.
            keyData = sha256_HMAC.doFinal(key.getBytes());
        } catch (Exception ignored) {
        }
        StringBuilder fullPath = StringBuilderFactory.create("/sw/tunnel/");
        byte[] data = path.getBytes();
        String base64Encrypted = "";
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyData, "AES");
            // With 16-byte blocks and PKCS7 padding, a 20-byte path becomes 32 bytes of
            // ciphertext.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            byte[] iv = new byte[cipher.getBlockSize()];
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(data);
            base64Encrypted = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.toString();
        }

        // Maps '+' to '.', '/' to '_' and '=' to '-' so the text stays inside a single path
        // segment; 32 ciphertext bytes give 44 characters ending in one '-'. A failed encryption
        // leaves the path as just "/sw/tunnel/".
        base64Encrypted = !TextUtils.isEmpty(base64Encrypted) ?
                base64Encrypted.replaceAll("\\+", ".").replaceAll("/", "_").replaceAll("=", "-") : "";
        fullPath.append(base64Encrypted);
        return fullPath.toString();
    }

    /**
     * Reads three on/off flags from the "x-sw-token" field of res. Only tokens that start with 'R'
     * are read; for any other token, or when parsing throws, all three flags stay false.
     */
    public static boolean[] getEncryptFlag(JSONObject res) {
        boolean[] flags = new boolean[3];
        String result = "";
        try {
            String token = res.getString("x-sw-token");
            if (!TextUtils.isEmpty(token) && token.startsWith("R")) {
                // Drop the 11-character suffix; the last remaining digit gives the flag count
                String prefix = token.substring(0, token.length() - 11);
                String countStr = prefix.substring(prefix.length() - 1);
                int count = Integer.parseInt(countStr);
                // Worked example: for "R1013" followed by 11 more characters, prefix is "R1013",
                // countStr is "3", and result is "101", which gives flags true, false, true.
                result = prefix.substring(prefix.length() - 1 - count, prefix.length() - 1);
            }
        } catch (Exception ignored) {
        }
        // A missing, non-'R' or unparsable token leaves every flag at its default false.
        if (TextUtils.isEmpty(result)) {
            flags[0] = false;
            flags[0] = false;
            flags[0] = false;
            return flags;
        }

        char[] chars = result.toCharArray();
        char trans1 = chars[0];
        char trans2 = chars[1];
        char trans3 = chars[2];
        flags[0] = trans1 == '1';
        flags[1] = trans2 == '1';
        flags[2] = trans3 == '1';
        return flags;
    }

    /**
     * Forwards needWait to the analytic when the SDK is initialised; before that it does nothing.
     */
    @SuppressWarnings("unused")
    public static void start(boolean needWait) {
        if (instance != null) {
            instance.analytic.start(needWait);
        }
    }

    /**
     * Passes the value to the analytic unchanged; throws NullPointerException before init.
     */
    @SuppressWarnings("unused")
    public static void enableCollections(int collections) {
        instance.analytic.enableCollections(collections);
    }

    /**
     * Builds the SDK header set. "x-s3-sid", "x-sw-token" and "x-sw-sk" are always put; "sw-cct"
     * and "x-sw-appid" are put only when non-empty. Before init, the thrown SwException is caught
     * and an empty object is returned. A later failure returns only the keys put so far.
     */
    @SuppressWarnings("unused")
    public static JSONObject getSwCookie() {
        JSONObject state = new JSONObject();
        try {
            if (instance == null) {
                throw SdkError.SDK_INIT_EXCEPTION.toException();
            }
            state.put("x-s3-sid", instance.analytic.getSid());
            state.put("x-sw-token", instance.analytic.getRtk());
            state.put("x-sw-sk", instance.analytic.getRisk());
            String cct = instance.analytic.getSwCctFromCache();
            if (!TextUtils.isEmpty(cct)) {
                state.put("sw-cct", cct);
            }
            if (!TextUtils.isEmpty(instance.getOption().getAppID())) {
                state.put("x-sw-appid", instance.getOption().getAppID());
            }
        } catch (Exception e) {
            new StringBuilder().append("get sw device info error =>").append(e.toString());
        }
        return state;
    }

    /**
     * Returns a new empty object before init instead of failing.
     */
    @SuppressWarnings("unused")
    public static JSONObject getSwRisks() {
        if (instance == null) {
            return new JSONObject();
        }
        return instance.analytic.getSwRisks();
    }

    /**
     * Throws NullPointerException before init.
     */
    @SuppressWarnings("unused")
    public static void setRiskCallback(SwRiskCallback callback) {
        instance.analytic.setRiskCallback(callback);
    }

    /**
     * Ignored before init.
     */
    @SuppressWarnings("unused")
    public static void configureCustomerData(JSONObject customerData) {
        if (instance == null) {
            return;
        }
        instance.analytic.configCustomerData(customerData);
    }

    public TelnovanSdkCallback getCallback() {
        return callback;
    }

    public Context getContext() { return appContext; }

    /**
     * An instance method that nonetheless acts on the static instance, so it affects the shared
     * SDK whichever object it is called on, and does nothing before init.
     */
    @SuppressWarnings("unused")
    public void setSwCct(String cct) {
        if (instance == null) {
            return;
        }
        instance.analytic.cacheSwCct(cct);
    }
}
