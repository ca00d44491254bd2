/*
 * Robolectric tests that read the analytics table straight from the app's SQLite database after
 * MainActivity starts. Both tests open the drawer's profile item to end the first screen's visit.
 * They then poll with AppHost.waitFor before asserting on the queued rows.
 */
package api.events

import androidx.preference.PreferenceManager
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerAnalyticsTest {
    @Test
    fun withNoEventsServerAScreenVisitStaysQueuedInTheAnalyticsTable() {
        val activity = AppHost.startMainActivity()
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // Re-queries on every call and returns one "type event" string per row, so it can be
        // polled; an empty table gives an empty list.
        val queued = { db.query("SELECT type, event FROM analytics").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) + " " + c.getString(1) } } }
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        drawer.menu.performIdentifierAction(R.id.menu_item_profile, 0) // leaving the chapters logs that visit
        AppHost.waitFor { queued().isNotEmpty() }
        assertTrue(queued().toString(), queued().isNotEmpty())
    }

    @Test
    fun theFirstStartsEventsCarryTheUuidItCreated() {
        val activity = AppHost.startMainActivity()
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Rebuilt on each call, so it reflects the USER_UUID preference at check time. It is a
        // JSON uuid field: package name, a hyphen, then the stored id.
        val uuid = { "\"uuid\":\"${activity.packageName}-${prefs.getString("USER_UUID", "")}\"" }
        val queued = { db.query("SELECT type, event FROM analytics").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) + " " + c.getString(1) } } }
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        drawer.menu.performIdentifierAction(R.id.menu_item_profile, 0) // leaving the chapters, the first screen, logs that visit
        // the new user, the start-up dialog's visit (TTS_NOT_INSTALLED here) and the first screen's visit (the chapters)
        val carried = { listOf("UserInfo", "TTS_NOT_INSTALLED", "QUIZ_CATEGORY").all { e -> queued().any { it.contains(e) && it.contains(uuid()) } } }
        // The wait ends only when each of the three names has a row that also contains the uuid
        // fragment; one row may serve more than one name.
        AppHost.waitFor(carried)
        assertTrue(uuid() + " " + queued(), carried())
    }
}
