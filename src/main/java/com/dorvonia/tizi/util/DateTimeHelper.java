package com.dorvonia.tizi.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date to text and back.
 */
public class DateTimeHelper {

    public static String formatToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" alone; throws when neither fits. */
    public static Date parseStringToDate(String text) throws ParseException {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        }
    }
}
