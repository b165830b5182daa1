/*
 * Named time spans in milliseconds, computed in int arithmetic; for example HOURS is 60*60*1000*5
 * = 18,000,000 and DAY is 86,400,000.
 */
package com.lorvolia.playaround.dependencyInjection.annotation;

public enum TimeScale {

    SECONDS(10 * 1000),
    MINUTES(30 * 10 * 1000),
    HOUR(60 * 60 * 1000),
    HOURS(60 * 60 * 1000 * 5),
    DAY(60 * 60 * 1000 * 24);

    private long milliseconds;

    TimeScale(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public long getMilliseconds() {
        return milliseconds;
    }
}
