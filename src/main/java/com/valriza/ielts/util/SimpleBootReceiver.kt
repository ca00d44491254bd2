/*
 * Reschedules saved quiz alarms after the device boots. onReceive reacts only to
 * ACTION_BOOT_COMPLETED, reads the alarm items from shared preferences and passes each one's time,
 * sound, question count and ID to scheduleAlarm, which registers an exact wake-up alarm aimed at
 * AlarmReceiver.
 */
package com.valriza.ielts.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.valriza.ielts.WordApp
import com.valriza.ielts.ui.alarm.AlarmReceiver
import logging.Logger
import java.util.Calendar

class SimpleBootReceiver : BroadcastReceiver() {
    /**
     * Taken from the application context when the receiver is created, not from the context passed
     * to onReceive.
     */
    private val context = WordApp.appContext
    private val alarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun scheduleAlarm(hour: Int, minute: Int, sound: Int, noOfQuestions: Int, alarmId: Int) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("sound", sound)
        intent.putExtra("noOfQ", noOfQuestions)
        intent.putExtra("alarm_id", alarmId)
        // Using alarmId as the request code gives each alarm its own PendingIntent, so scheduling
        // the same ID again replaces that alarm instead of adding one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, alarmId,  // making each alarm unique
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        Logger.d("setAlarm_alarmID = $alarmId")

        val calendarNow = Calendar.getInstance()
        Logger.i("[alarm] calendarNow: $calendarNow")
        val calendarAlarm = Calendar.getInstance()
        Logger.i("[alarm] before setting values to calendarAlarm: $calendarAlarm")
        calendarAlarm.timeInMillis = System.currentTimeMillis()
        calendarAlarm[Calendar.HOUR_OF_DAY] = hour
        calendarAlarm[Calendar.MINUTE] = minute
        calendarAlarm[Calendar.SECOND] = 0
        // Sets the alarm for today at hour:minute:00 and moves it to tomorrow if that time has
        // passed. For example, at 21:30 an alarm for 07:15 lands on tomorrow at 07:15, and at
        // 07:15:20 an alarm for 07:15 also moves to tomorrow because its seconds are 0.
        if (calendarAlarm.before(calendarNow)) calendarAlarm.add(
            Calendar.DATE,
            1
        )
        Logger.i("[alarm] after setting values to calendarAlarm: $calendarAlarm")
        // Below API 23 setExact is used; from API 23 on, setExactAndAllowWhileIdle lets the alarm
        // fire even in Doze idle mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // targeting v22
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP, calendarAlarm.timeInMillis, pendingIntent
            )
            // targeting v23 or higher
        } else alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, calendarAlarm.timeInMillis,
            pendingIntent
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Logger.i("entered onReceive BOOT_COMPLETED")
            val savedAlarmQuizItemList = WordApp.instance.sharedPreference.getAlarmItems()
            for (savedAlarmItem in savedAlarmQuizItemList) {
                savedAlarmItem.logItem("onReceive, savedAlarmItem")
                scheduleAlarm(savedAlarmItem.hour, savedAlarmItem.minute, savedAlarmItem.sound, savedAlarmItem.noOfQuestions, savedAlarmItem.id)
            }
        }
    }

}
