/*
 * Formats epoch milliseconds as an ISO-style UTC timestamp string and converts milliseconds to a
 * whole-second string.
 */
package com.valriza.ielts.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeFormatter {
  /**
   * SimpleDateFormat uses the default locale, so the digits depend on device settings; the time is
   * given in UTC.
   */
  public static final String  formatTimestamp(long timeInLong) {
    timber.log.Timber.i("time in Long: " + timeInLong);

    Date currentTime = new Date(timeInLong);
    timber.log.Timber.i("currentTime: " + currentTime);

    SimpleDateFormat defaultSimpleDateFormat =
            new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault());
    // Without UTC the formatter would use the device zone, and the literal Z suffix would not
    // match the time shown; 0 formats as 1970-01-01T00:00:00.000Z.
    defaultSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    String timeZoneConverted = defaultSimpleDateFormat.format(currentTime);
    timber.log.Timber.i("timeZoneConverted: " + timeZoneConverted);

    return timeZoneConverted;
  }

  public static final String toSeconds(long timeInMillis) {
    // Integer division truncates toward zero: 1999 gives "1" and -1500 gives "-1".
    return String.valueOf(timeInMillis / 1000);
  }
}
