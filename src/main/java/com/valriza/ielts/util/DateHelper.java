/*
 * Reports the current time and today's date for other helpers, using a Calendar for numeric times
 * and Joda-Time for ISO date strings.
 */
package com.valriza.ielts.util;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.base.AbstractDateTime;

public final class DateHelper {
  /**
   * Created once when the helper is constructed; the methods below read its time without ever
   * setting it.
   */
  private Calendar calendar = Calendar.getInstance();

  public final long currentTimeSeconds() {
    Date date = this.calendar.getTime();
    timber.log.Timber.i("date: " + date);
    // Integer division drops the milliseconds, so 1999 ms becomes 1 second.
    return date.getTime() / 1000L;
  }

  public final long currentTimeMillis() {
    Date date = this.calendar.getTime();
    return date.getTime();
  }

  /**
   * Builds today's date in the default time zone; LocalDate.toString gives the ISO form
   * year-month-day.
   */
  public final String getTodayDate() {
    LocalDate today_date = new LocalDate();
    timber.log.Timber.d("today_date = " + today_date);
    String string_today_dateTime = today_date.toString();
    timber.log.Timber.d("string_today_dateTime = " + string_today_dateTime);
    return string_today_dateTime;
  }

  public final String getTodayDateTime() {
    // Today's date combined with the current time of day in the default zone; toString gives ISO
    // 8601 with milliseconds and the zone offset.
    AbstractDateTime todayDateAtCurrentTime = new LocalDate().toDateTimeAtCurrentTime();
    timber.log.Timber.d("todayDateAtCurrentTime = " + todayDateAtCurrentTime);
    String string_today_dateTime = todayDateAtCurrentTime.toString();
    timber.log.Timber.d("string_today_dateTime = " + string_today_dateTime);
    return string_today_dateTime;
  }
}
