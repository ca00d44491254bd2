/*
 * Schedules a repeating broadcast to NotificationReceiver for word notifications.
 * scheduleNewNotifications first cancels any earlier alarm, then resets the stored word index to 0
 * and saves the word list to shared preferences, and only then sets an inexact repeating wakeup
 * alarm. Setting and cancelling both use the same PendingIntent.
 */
package app.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.valriza.ielts.WordApp
import com.valriza.ielts.ui.notification.NotificationReceiver
import com.valriza.ielts.util.enums.RequestCode
import logging.Logger

class NotificationScheduler(
    val context: Context,
    private val intervalMillis: Long,
    private val wordList: MutableList<NotificationWord>
) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * A fixed request code and target mean this intent matches any earlier one, so cancel finds an
     * alarm set by another instance.
     */
    private val pendingIntent = PendingIntent.getBroadcast(
        context,
        RequestCode.NOTIFICATION.i,
        Intent(context, NotificationReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    fun cancelAlarm() {
        alarmManager.cancel(pendingIntent)
    }

    private fun resetWordIndex() {
        WordApp.bookmarkManager.sharedPreference.setNotificationWordIndex(0)
    }

    private fun saveWordList() {
        WordApp.bookmarkManager.sharedPreference.setNotificationWordList(wordList)
    }

    fun scheduleNewNotifications() {
        Logger.info("[notification] startNew")
        cancelAlarm()
        resetWordIndex()
        saveWordList()
        // The elapsed-realtime clock ignores wall-clock changes. With intervalMillis 3600000, the
        // first firing is about an hour away, and the system may shift firings to batch them.
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + intervalMillis, // Start after the given interval
            intervalMillis, // Repeat interval
            pendingIntent
        )
    }
}
