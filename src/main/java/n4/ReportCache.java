/*
 * Static, shared list of pending file names, plus a size value defaulting to 50.
 */
package n4;

import java.util.ArrayList;

public class ReportCache {
    public static ArrayList<String> pendingFiles = new ArrayList<>();
    public static int maxCacheSize = 50;
}
