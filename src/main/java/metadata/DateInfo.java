/*
 * Declares read access to a date's calendar fields, time zone, leniency, leap-year and
 * daylight-saving state, and ordering through the raw Comparable type.
 */
package metadata;

import java.util.Calendar;
import java.util.TimeZone;

public interface DateInfo extends Comparable {
    Calendar getCalendar();

    int getDayOfMonth();

    int getDayOfYear();

    int getHourOfDay();

    boolean isDaylightSavingTime();

    boolean isLeapYear();

    int getMinuteOfHour();

    int getMonth();

    int getYear();

    int getSecond();

    TimeZone getTimeZone();

    boolean isLenient();
}
