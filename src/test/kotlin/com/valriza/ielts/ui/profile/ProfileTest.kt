/*
 * Robolectric tests of the profile screen. Rows written straight into the seen, wrong and correct
 * word tables must appear as today's count, the daily bar chart and the wrong-rate pie chart. The
 * daily target can be set through a number picker dialog or read from shared preferences at start.
 * Each test starts from a fresh database, seeds it with raw SQL and refreshes Room's invalidation
 * tracker so observed queries reload. It then opens the profile through the drawer and waits for
 * the views or the chart data.
 */
package com.valriza.ielts.ui.profile

import androidx.preference.PreferenceManager
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    // Room's instance is static and outlives an earlier test's app: a fresh install for each test.
    @Before
    fun freshInstall() = AppDatabase.destroyInstance()

    @Test
    fun theProfileShowsTodaysCountTheChartsAndTakesANewDailyTarget() {
        val activity = AppHost.startMainActivity()
        val room = AppDatabase.getAppDatabase(activity)
        val db = room.openHelper.writableDatabase
        // created_date is stored in seconds, and now places these rows on today.
        val now = System.currentTimeMillis() / 1000
        for (id in 1..3) db.execSQL("INSERT INTO seen_word_v_two (wordid, created_date) VALUES (?, ?)", arrayOf<Any>(id, now))
        db.execSQL("INSERT INTO wrong_word (wordid, score) VALUES (1, 3)")
        db.execSQL("INSERT INTO correct_word (wordid, score) VALUES (1, 1)") // 75 % wrong
        room.invalidationTracker.refreshVersionsAsync()

        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        drawer.menu.performIdentifierAction(R.id.menu_item_profile, 0)
        val unit = activity.getString(R.string.profile_no)
        val today = { activity.findViewById<TextView>(R.id.profile_today_complete_no)?.text?.toString() }
        val bars = { activity.findViewById<BarChart>(R.id.profile_daily_completion_chart)?.data }
        val pie = { activity.findViewById<PieChart>(R.id.profile_wrongrate_analysis_chart)?.data }
        AppHost.waitFor { today() == "3$unit" && bars() != null && pie() != null }
        assertEquals("3$unit", today())
        // The last bar is today's, holding the three seen words.
        assertEquals(3f, bars()!!.getDataSetByIndex(0).entries.last().y)
        // The one word at 75 % wrong (3 of 4 answers) falls wholly in the fourth slice, so the
        // slices read 0, 0, 0, 100.
        assertEquals(listOf(0f, 0f, 0f, 100f), pie()!!.getDataSetByIndex(0).entries.map { it.y })

        val target = activity.findViewById<TextView>(R.id.profile_today_target_no)
        target.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val picker = dialog.findViewById<NumberPicker>(R.id.target_picker)
        picker.value = 7
        // Setting value does not notify the listener, so the test calls the picker's listener
        // itself, as a user's scroll would.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, 7)
        dialog.findViewById<TextView>(R.id.textview_save).performClick()
        // Picking 7 is expected to show 35, and the same 35 is stored as the target.
        AppHost.waitFor { target.text.toString() == "35$unit" }
        assertEquals("35$unit", target.text.toString())
        assertEquals(35, WordApp.instance.sharedPreference.targetNo) // kept for the next start
    }

    @Test
    fun aBaseWordAndAUserWordInTheWrongRateChartAreBothCountedWhenTheirCountsAreEqual() {
        val activity = AppHost.startMainActivity()
        val room = AppDatabase.getAppDatabase(activity)
        val db = room.openHelper.writableDatabase
        AppHost.waitFor { db.query("SELECT count(*) FROM base_word WHERE id = 1").use { it.moveToFirst(); it.getInt(0) } > 0 }
        db.execSQL("INSERT INTO wrong_word (wordid, score) VALUES (1, 3)")
        db.execSQL("INSERT INTO correct_word (wordid, score) VALUES (1, 1)") // 75 % wrong
        db.execSQL("INSERT INTO user_created_word (id, eng, kor, level) VALUES (1, 'serendipity', '뜻밖의 행운', 0)")
        db.execSQL("INSERT INTO wrong_user_created_word (wordid, score) VALUES (1, 1)")
        db.execSQL("INSERT INTO correct_user_created_word (wordid, score) VALUES (1, 9)") // 10 % wrong
        room.invalidationTracker.refreshVersionsAsync()

        activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
            .menu.performIdentifierAction(R.id.menu_item_profile, 0)
        val pie = { activity.findViewById<PieChart>(R.id.profile_wrongrate_analysis_chart)?.data }
        AppHost.waitFor { pie() != null }
        // There are two words, so each makes up half. The base word at 75 % lands in the fourth
        // slice, as in the first test. The user word at 1 of 10 wrong lands in the first slice.
        // Hence 50, 0, 0, 50.
        assertEquals(listOf(50f, 0f, 0f, 50f), pie()!!.getDataSetByIndex(0).entries.map { it.y })
    }

    @Test
    fun aTargetSavedBeforeTheStartIsShownAndReachingItShowsTheDailyTargetDialog() {
        // TARGET_NO is written before the activity starts. commit() writes synchronously, so the
        // first read sees it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("TARGET_NO", 5).commit()
        val activity = AppHost.startMainActivity()
        activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
            .menu.performIdentifierAction(R.id.menu_item_profile, 0)
        val target = { activity.findViewById<TextView>(R.id.profile_today_target_no)?.text?.toString() }
        // The stored 5 is shown as it is, followed by the unit.
        AppHost.waitFor { target() == "5" + activity.getString(R.string.profile_no) }
        assertEquals("5" + activity.getString(R.string.profile_no), target())

        // five words seen today reach the target
        val room = AppDatabase.getAppDatabase(activity)
        val now = System.currentTimeMillis() / 1000
        for (id in 1..5) room.openHelper.writableDatabase.execSQL("INSERT INTO seen_word_v_two (wordid, created_date) VALUES (?, ?)", arrayOf<Any>(id, now))
        room.invalidationTracker.refreshVersionsAsync()
        val reached = activity.getString(R.string.dialog_complete_daily_target)
        // Five seen rows meet the target of 5. The completion dialog is found by its text.
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.let { AppHost.visibleTexts(it.window!!.decorView).contains(reached) } == true }
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(reached))
    }

    @Test
    fun leavingTheProfileBeforeItsChartsAreDrawnEndsOnTheNextScreen() {
        val activity = AppHost.startMainActivity()
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        drawer.menu.performIdentifierAction(R.id.menu_item_profile, 0)
        AppHost.waitFor { activity.findViewById<PieChart>(R.id.profile_wrongrate_analysis_chart)?.data != null }
        drawer.menu.performIdentifierAction(R.id.menu_item_quiz_category, 0)
        // executePendingTransactions runs the fragment change at once instead of on a later looper
        // turn, so the next drawer action starts from it.
        navHost.childFragmentManager.executePendingTransactions()
        // Back to the profile, whose chart data is there, and away before its charts are drawn
        drawer.menu.performIdentifierAction(R.id.menu_item_profile, 0)
        navHost.childFragmentManager.executePendingTransactions()
        // Leaving right after returning, with no idle wait between, gives the profile no turn to
        // draw its charts.
        drawer.menu.performIdentifierAction(R.id.menu_item_quiz_category, 0)
        navHost.childFragmentManager.executePendingTransactions()
        AppHost.waitFor { false }
        // The quiz category screen must still be current after the pending work has run.
        assertEquals(R.id.quizCategoryFragment, navHost.navController.currentDestination?.id)
    }
}
