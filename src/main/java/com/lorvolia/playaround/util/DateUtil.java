/*
 * Formats a millisecond timestamp as month-day or as hour-minute, depending on how many days it
 * lies in the past.
 */
package com.lorvolia.playaround.util;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {

    /**
     * Joda formatters are immutable, so these shared static instances can serve every call.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MM-dd");

    /**
     * Prints "MM-dd" when new Period(then, now).getDays() is positive, else "HH:mm", in the default time
     * zone.
     */
    public static String formatTimeAgo(Long timestamp) {
        DateTime now = new DateTime(System.currentTimeMillis());
        DateTime then = new DateTime(timestamp);
        // Period also splits into years, months and weeks, so exactly 7 days ago gives getDays() 0
        // and prints HH:mm, while 8 days ago gives 1.
        if (new Period(then, now).getDays() > 0) {
            return dateFormatter.print(then);
        } else {
            return timeFormatter.print(then);
        }
    }

}
