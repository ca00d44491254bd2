package com.valriza.ielts.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {
  /**
   * SimpleDateFormat uses the default time zone and locale, so the digits and the hour depend on
   * device settings.
   */
  public static final String  formatTimestamp(long timeInLong) {
    timber.log.Timber.i("time in Long: " + timeInLong);

    Date currentTime = new Date(timeInLong);
    timber.log.Timber.i("currentTime: " + currentTime);

    SimpleDateFormat defaultSimpleDateFormat =
            new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault());
    String timeZoneConverted = defaultSimpleDateFormat.format(currentTime);
    timber.log.Timber.i("timeZoneConverted: " + timeZoneConverted);

    return timeZoneConverted;
  }

  /**
   * Integer division truncates toward zero: 1999 gives "1", and -1500 gives "-1".
   */
  public static final String toSeconds(long timeInMillis) {
    return String.valueOf(timeInMillis / 1000);
  }
}
