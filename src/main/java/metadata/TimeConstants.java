package metadata;

import java.util.TimeZone;

/**
 * Loading this class runs the one-time UTC zone lookup below.
 */
public final class TimeConstants {
    public static final int ZERO = 0;

    static {
        // Looks up the UTC zone once; the result is not kept.
        TimeZone.getTimeZone("UTC");
    }
}
