package util;

/**
 * Loading this class runs the one-time separator read below.
 */
public final class LineConstants {
    public static final int ZERO = 0;

    static {
        // Reads the line separator once; the result is not kept.
        System.getProperty("line.separator");
    }
}
