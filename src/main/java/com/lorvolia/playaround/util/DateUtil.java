package com.lorvolia.playaround.util;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {

    private static final DateTimeFormatter timeFormatter = DateTimeFormat.a("HH:mm");
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.a("MM-dd");

    /**
     * Prints "MM-dd" when new Period(then, now).a() is positive, else "HH:mm", in the default time
     * zone.
     */
    public static String formatTimeAgo(Long timestamp) {
        DateTime now = new DateTime(System.currentTimeMillis());
        DateTime then = new DateTime(timestamp);
        if (new Period(then, now).a() > 0) {
            return dateFormatter.print(then);
        } else {
            return timeFormatter.print(then);
        }
    }

}
