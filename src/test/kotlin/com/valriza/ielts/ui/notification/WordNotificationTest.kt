/*
 * Robolectric tests of word notifications. Choosing an interval in the notification dialog must
 * set one repeating alarm aimed at NotificationReceiver. Each receiver call then posts a
 * notification for the next stored word. The words come either from the view model's selected
 * items or from the notification list kept in shared preferences. After the last word, the
 * receiver posts a message asking for new words instead.
 */
package com.valriza.ielts.ui.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.dialog.retry.BaseDialogData
import app.notification.NotificationWord
import com.valriza.ielts.AppHost
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import com.valriza.ielts.util.DialogType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WordNotificationTest {
    @Test
    fun choosingAnIntervalSchedulesRepeatingWordNotifications() {
        val activity = AppHost.startMainActivity()
        val vm = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        // what NotificationManager.setNotifications does once the word list's words are chosen
        vm.notificationManager.selectedNotificationItems =
            listOf(NotificationWord(1, "abandon", "[əˈbændən]", "버리다", "They abandoned the car.", "to leave", "desert", "keep"))
        // Setting the dialog data makes the activity show the interval chooser that the next line
        // waits for.
        vm.myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(DialogType.NOTIFICATION_OPTION)
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0) // the first interval: five minutes
        AppHost.waitFor { false }

        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        // Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
        assertEquals(5 * 60 * 1000L, alarms[0].interval)
        // The alarm's PendingIntent keeps the intent it wraps. That intent's component must be the
        // receiver, so the alarm reaches it.
        val intent = shadowOf(alarms[0].operation).savedIntent
        assertEquals(NotificationReceiver::class.java.name, intent.component?.className)

        // the alarm goes off: the receiver shows the stored word
        NotificationReceiver().onReceive(activity.applicationContext, intent)
        AppHost.waitFor { false }
        val shown = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, shown.size)
        assertTrue(shadowOf(shown[0]).contentText.toString().startsWith("abandon"))
    }

    @Test
    fun eachAlarmShowsAWordAndItsQuestionThenAsksForNewWordsAfterTheLast() {
        val activity = AppHost.startMainActivity()
        // the one word chosen for notifications earlier
        WordApp.instance.sharedPreference.notificationWordList =
            listOf(NotificationWord(1, "abandon", "[əˈbændən]", "버리다", "They abandoned the car.", "to leave", "desert", "keep"))
        val manager = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Each ring runs the receiver once and reads the one notification present. single() fails
        // if a ring leaves more than one, so each ring must replace the previous notification.
        val ring = {
            NotificationReceiver().onReceive(activity.applicationContext, Intent(activity, NotificationReceiver::class.java))
            AppHost.waitFor { false }
            shadowOf(manager.allNotifications.single()).contentText.toString()
        }
        assertEquals("abandon: what does it mean? Swipe down to find out.", ring())
        // With only one stored word, the second ring comes after the last word.
        assertEquals("All the words have been shown. Open the app to choose words for the notifications.", ring())
    }
}
