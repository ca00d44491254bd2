package com.valriza.ielts.util;

/**
 * Process-wide values set at run time.
 */
public final class Constants {
    /**
     * Number of questions of the wake-up quiz of the alarm that rang last.
     */
    public static int USER_NO_ALARM;

    private Constants() {}
}
