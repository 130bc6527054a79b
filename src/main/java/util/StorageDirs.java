package util;

import android.os.Environment;

import java.io.File;

public final class StorageDirs {
    /**
     * Resolved once at class load from the external storage root.
     */
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    static {
        // Checks for the marker folder; the result is not used.
        new File(rootPath + "/_FILEABLE").exists();
    }
}
