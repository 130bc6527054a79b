/*
 * Creates one shared bridge instance on first use and loads the native library "telnovan". Native
 * methods declared here run inside that library. getInstance holds the class lock for both the
 * creation and the load, so concurrent callers get the same instance. If the load throws
 * UnsatisfiedLinkError, the error is swallowed, loaded stays false, and the next getInstance call
 * tries again. Calling a native method before a successful load throws UnsatisfiedLinkError.
 * TelnovanSdk calls decryptDexFile to produce the dex file it then loads.
 */
package ai.telnovan.android;

public class NativeBridge {

    public static NativeBridge instance;
    /**
     * Volatile, and written only inside the synchronized block of getInstance.
     */
    public static volatile boolean loaded = false;

    public static NativeBridge getInstance() {
        synchronized (NativeBridge.class) {
            if (instance == null) {
                instance = new NativeBridge();
            }
            if (!loaded) {
                try {
                    System.loadLibrary("telnovan");
                    loaded = true;
                } catch (UnsatisfiedLinkError e) {
                    e.getMessage();
                }
            }
        }
        return instance;
    }

    public static native void abaab0101acabadbaaaaaabcbaaaaaaaaaaaaabaaabaaa();

    public static native void xzdkaxddfkayfkajkj();

    public native byte[] getDexKey();

    public native byte[] getDexIv();

    /**
     * TelnovanSdk.initWithCallback calls this with the cached "sw_lib.aar" path as input and the
     * "sw_lib.dex" path in the cache directory as output.
     */
    public native boolean decryptDexFile(String inputPath, String outputPath);

    public native byte[] abaab0101acabadaaaaaaabcbaaaaaaaaaaaa4abaaabaaa(byte[] data, byte[] key);

    public native String abaab0101acabadaaaaaaabcbaaaaaaaaaaaaabaaabaaa(String str);

    public native int xaadfajafkakfkajkl();

    public native int xaadfasfafafkakfkajkl();

    public native String xadfajafkayfkajk1(String str);

    public native String xadfajafkayfkajki();

    public native int xadfajafkayfkajkl();

    public native String xzdfadfkayfkajki(int i);

    public native String xzdfajafkayfkajki(final char c, String value);

    public native String xzdfaxddfkayfkajki(long value, int mode);

    public native String xzdkaxddfkayfkajki();

    public native int xzdkaxddfkayfkajkii();

    public native void xzdkaxddfkayfkajkiii();

    public native void xzdkaxddfkayfkajkiiii();

    public native String xzdkbxddfkayfkajkii1ji();

    public native int xzdkbxddfkayfkajkiii();

    public native String xzdkbxddfkayfkajkiiii();

    public native int xzdkbxddfkayfkajkiiiii();

    public native String xzdkbxddfkayfkajkiiiji();

    public native int xzdkbxxddfkayfkajkiiiii(String mH, final String mS, String value, int mode);

    public native int ox1zabc();
}
