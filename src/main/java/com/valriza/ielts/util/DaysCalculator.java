/*
 * Measures elapsed days and milliseconds against the present. Today's date is fixed once per
 * instance as an ISO string from DateHelper and then parsed back into a LocalDate, while each
 * millisecond reading makes a fresh DateHelper.
 */
package com.valriza.ielts.util;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import com.valriza.ielts.util.extensions.StringExtensionKt;

public final class DaysCalculator {
  private final String todayDateString;
  /**
   * Parsed from the same string kept in todayDateString, so the two fields always describe the
   * same day.
   */
  private final LocalDate todayLocalDate;

  public DaysCalculator() {
    this.todayDateString = new DateHelper().getTodayDate();
    this.todayLocalDate = StringExtensionKt.parseIsoDate(this.todayDateString);
  }

  public final long getCurrentTimeMillis() {
    // A new DateHelper is built here, so its Calendar holds the moment of this call.
    long currentTime = new DateHelper().currentTimeMillis();
    timber.log.Timber.i("currentTime: " + currentTime + ", formatted: " + TimeFormatter.formatTimestamp(currentTime));
    return currentTime;
  }

  public final int daysSince(String sDate) {
    LocalDate sDateFormatted = StringExtensionKt.parseIsoDate(sDate);
    timber.log.Timber.i("sDateFormatted: " + sDateFormatted);

    // Counts from the given date up to today: a date three days back gives 3, today gives 0, and a
    // future date gives a negative count. Today is the construction day, even if the instance
    // outlives midnight.
    int diffDays = Days.daysBetween(sDateFormatted, this.todayLocalDate).getDays();
    timber.log.Timber.i("diffDays: " + diffDays);

    return diffDays;
  }

  public final long millisSince(long startingTime) {
    long currentTime = new DateHelper().currentTimeMillis();
    timber.log.Timber.i("startingTIme: " + startingTime + ", currentTime: " + currentTime);

    // A starting time later than now gives a negative result.
    long diffTime = currentTime - startingTime;
    timber.log.Timber.i("diffTime: " + diffTime);
    return diffTime;
  }

  public final String getTodayDateString() {
    timber.log.Timber.i("todayDateInString: " + this.todayDateString);
    return this.todayDateString;
  }
}
