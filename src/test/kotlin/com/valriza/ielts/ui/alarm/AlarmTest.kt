/*
 * Exercises alarms: creating one from the alarm screen, the contents of its dialog, a ringing
 * alarm that leads to a quiz, and an alarm that arrives while the app is already running.
 * openNewAlarmDialog reports overlay drawing as allowed and opens the alarm screen from the
 * drawer. It then taps the add button and polls for the "AlarmSelectorDialog" fragment until that
 * fragment has a view. Scheduled alarms are read through Robolectric's AlarmManager shadow, and
 * AlarmReceiver is called directly with the extras an alarm carries.
 */
package com.valriza.ielts.ui.alarm

import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    /** Opens the alarm screen from the drawer and its dialog for a new alarm. */
    private fun openNewAlarmDialog(): Pair<MainActivity, DialogFragment> {
        // Set before the launch, so any overlay check made while the app starts already sees the
        // permission.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = AppHost.startMainActivity()
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        drawer.menu.performIdentifierAction(R.id.menu_item_alarm, 0)
        AppHost.waitFor { activity.findViewById<android.view.View>(R.id.fab_add_alarm) != null }
        activity.findViewById<android.view.View>(R.id.fab_add_alarm).performClick()
        var dialog: DialogFragment? = null
        // The fragment is looked up again on every poll: it is added after the click, and its view
        // is created later still.
        AppHost.waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag("AlarmSelectorDialog") as DialogFragment?
            dialog?.view != null
        }
        assertNotNull("alarm dialog shown", dialog?.view)
        return activity to dialog!!
    }

    @Test
    fun addAlarmOnAlarmScreenSchedulesAndSavesIt() {
        val (activity, dialog) = openNewAlarmDialog()
        dialog.requireView().findViewById<android.view.View>(R.id.btn_save).performClick()
        // waitFor { false } spends the whole budget of about 5 s, 100 rounds of 50 ms, so the
        // save's work can finish before the preferences are read.
        AppHost.waitFor { false }

        val saved = WordApp.instance.sharedPreference.getAlarmItems()
        assertEquals(1, saved.size)
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        // The alarm's PendingIntent must target AlarmReceiver and carry the stored alarm's id as
        // "alarm_id", which ties the schedule to the saved item.
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarms[0].operation).savedIntent.component?.className)
        assertEquals(saved[0].id, shadowOf(alarms[0].operation).savedIntent.getIntExtra("alarm_id", -1))
    }

    @Test
    fun theAlarmDialogShowsTheQuestionCountsTheSoundsAndADeleteButton() {
        val view = openNewAlarmDialog().second.requireView()
        val counts = listOf(R.id.question_1, R.id.question_2, R.id.question_3, R.id.question_4, R.id.question_5)
        assertEquals(listOf("1", "2", "3", "4", "5"), counts.map { view.findViewById<TextView>(it).text.toString() })
        val sounds = view.findViewById<Spinner>(R.id.spinner_sound).adapter
        assertEquals(10, sounds.count) // the sounds AlarmAudioManager plays for 0 to 9, the rooster last
        assertEquals("Rooster in the morning", sounds.getItem(9).toString())
        assertEquals("Delete", view.findViewById<TextView>(R.id.btn_delete).text.toString())
    }

    @Test
    fun aRingingAlarmKeepsItsWakeUpDialogUntilTheUserConfirmsItAndThenStartsItsQuiz() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the phone plays the bundled sounds
        val app = RuntimeEnvironment.getApplication()
        // Called with sound 0, one question and alarm id 1. The activity the receiver starts is
        // taken from the shadow app and used as the launch intent, as when an alarm rings.
        AlarmReceiver().onReceive(app, Intent().putExtra("sound", 0).putExtra("noOfQ", 1).putExtra("alarm_id", 1))
        val activity = AppHost.startMainActivity(shadowOf(app).nextStartedActivity)
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // Poll until the word table has rows before looking for the alarm's dialog.
        AppHost.waitFor { db.query("SELECT count(*) FROM base_word").use { it.moveToFirst(); it.getInt(0) } > 0 }
        // dialogWith picks the dialog by its visible text, so other open dialogs do not get in the
        // way.
        val dialog = AppHost.dialogWith("Wake-up quiz")
        assertTrue("the alarm waits for the user", dialog.isShowing)

        // The positive button must both close the dialog and move navigation to quizFragment.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        AppHost.waitFor { navController.currentDestination?.id == R.id.quizFragment }
        assertFalse(dialog.isShowing)
        assertEquals(R.id.quizFragment, navController.currentDestination?.id)
    }

    @Test
    fun anAlarmAfterThePhoneIsTurnedFindsTheAppRunning() {
        AppHost.startMainActivity()
        // Recreating the activity, then running the looper for the full wait, leaves the app
        // running when the alarm arrives.
        AppHost.controller.recreate()
        AppHost.waitFor { false }
        val app = RuntimeEnvironment.getApplication()
        // Only noOfQ is given here: no sound and no alarm id.
        AlarmReceiver().onReceive(app, Intent().putExtra("noOfQ", 1))
        // the running app's branch: a new MAIN intent, not the launch intent kept out of the recents
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).nextStartedActivity.flags)
    }
}
