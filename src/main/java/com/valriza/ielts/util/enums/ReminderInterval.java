/*
 * Reminder intervals in milliseconds, returned by getT; FIVE_MIN, for example, is 5 × 60 × 1000 =
 * 300000 and ONE_HOUR is 3600000.
 */
package com.valriza.ielts.util.enums;

public enum  ReminderInterval {
    FIVE_MIN(300000L),
    TEN_MIN(600000L),
    THIRTY_MIN(1800000L),
    ONE_HOUR(3600000L);

    private final long durationMillis;

    ReminderInterval(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final long getT() {
        return durationMillis;
    }
}
