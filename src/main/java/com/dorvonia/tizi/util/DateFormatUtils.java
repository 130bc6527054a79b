package com.dorvonia.tizi.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text: "yyyy-MM-dd" (date only) and "yyyy-MM-dd HH:mm" (precise) for the pickers,
 * "yyyy-MM-dd HH:mm:ss" for time stamps.
 */
public class DateFormatUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** The time in milliseconds as "yyyy-MM-dd HH:mm" (precise) or "yyyy-MM-dd". */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return dateToString(new Date(timestamp), isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN);
    }

    /** Reads "yyyy-MM-dd HH:mm" (precise) or "yyyy-MM-dd"; 0 when the text does not parse. */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return new SimpleDateFormat(isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA)
                    .parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String TimeMill2Date() {
        return dateToString(new Date(), FULL_PATTERN);
    }

    /** The time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String TimeMill2Date(Long timeMillis) {
        return dateToString(new Date(timeMillis), FULL_PATTERN);
    }

    /**
     * The "yyyy-MM-dd" day of a time given as milliseconds or as date text beginning with the
     * day; null stays null.
     */
    public static String TimeMill2DateYMD(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d{9,}")) {
            return dateToString(new Date(Long.parseLong(text)), DATE_PATTERN);
        }
        try {
            return dateToString(new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(text), DATE_PATTERN);
        } catch (ParseException e) {
            return text;
        }
    }

    /** The date moved by timeMillis, as "yyyy-MM-dd HH:mm". */
    public static String subtractTime(Date date, Long timeMillis) {
        return dateToString(new Date(date.getTime() + timeMillis), DATE_TIME_PATTERN);
    }
}
