/*
 * Drives the search screen of the running app under Robolectric: it waits for the bundled words,
 * opens search from the drawer, types a query and reads the result rows. The saving tests then go
 * through the folder chooser dialog and check the my_word_v_two rows joined to folder titles. They
 * work as a chain: search gives the activity and list, a tap or action-bar call saves,
 * chooseBasicFolder confirms, and foldersOf checks the stored result. Each test starts from a
 * destroyed Room instance, so no earlier test's saved words remain.
 */
package com.valriza.ielts.ui.search

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    // Room's instance is static and outlives an earlier test's app: a fresh install for each test.
    @Before
    fun freshInstall() = AppDatabase.destroyInstance()

    /**
     * Searches depth first in child order and returns the first view of the type, which can be the
     * root view itself; returns null when nothing in the tree matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** A user's next tap comes a moment later: the double-click guard lets it through. */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    /** Starts the app, opens search from the drawer and types [text]; returns the result list once it shows its first row. */
    private fun search(text: String): Pair<MainActivity, RecyclerView> {
        val activity = AppHost.startMainActivity()
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // Searching before the background fill has put "abandon" into base_word would leave the
        // list empty, so the wait holds until exactly one such row exists.
        AppHost.waitFor { db.query("SELECT count(*) FROM base_word WHERE eng = ?", arrayOf("abandon")).use { it.moveToFirst(); it.getInt(0) } == 1 }
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_search, 0)
        // The SearchView only exists once navigation has shown the search screen's layout, so
        // looking it up straight after the menu action could return null.
        AppHost.waitFor { activity.findViewById<SearchView>(R.id.searchView) != null }
        // Passing false changes only the query text without submitting it, so results come from
        // typing alone.
        activity.findViewById<SearchView>(R.id.searchView).setQuery(text, false)
        val rows = activity.findViewById<RecyclerView>(R.id.search_recyclerView)
        // A view holder at position 0 exists only once the adapter has at least one row and the
        // list has laid it out.
        AppHost.waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        return activity to rows
    }

    /** Chooses the first start's folder in the open folder chooser. */
    private fun chooseBasicFolder(activity: MainActivity) {
        // A lambda so each poll looks again; lastOrNull picks the newest shown AlertDialog whose
        // visible texts include the basic folder title.
        val found = { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing && AppHost.visibleTexts(it.window!!.decorView).contains(activity.getString(R.string.basic_fldr)) } }
        AppHost.waitFor { found() != null }
        val chooser = found() as AlertDialog
        // Taps the first RadioButton in the dialog's view tree, then the positive button to
        // confirm that choice.
        tap(find(chooser.window!!.decorView, RadioButton::class.java)!!)
        tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** The folder titles that hold [wordId] in my_word_v_two. */
    private fun foldersOf(activity: MainActivity, wordId: Long): List<String> =
        AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
            .query("SELECT f.title FROM my_word_v_two m JOIN folder f ON f.no = m.folder_no WHERE m.wordid = ?", arrayOf<Any>(wordId))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun typingABundledWordsPrefixShowsTheWord() {
        val activity = AppHost.startMainActivity()
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val filled = { db.query("SELECT count(*) FROM base_word WHERE eng = ?", arrayOf("abandon")).use { it.moveToFirst(); it.getInt(0) } == 1 }
        AppHost.waitFor(filled)
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_search, 0)
        AppHost.waitFor { activity.findViewById<SearchView>(R.id.searchView) != null }

        activity.findViewById<SearchView>(R.id.searchView).setQuery("aband", false)

        val shown = { AppHost.visibleTexts(activity.window.decorView).contains("abandon") }
        AppHost.waitFor(shown)
        // The message lists every visible text, so a failure shows what the screen held instead of
        // the word.
        assertTrue(AppHost.visibleTexts(activity.window.decorView).toString(), shown())
    }

    @Test
    fun aRowsSaveButtonStoresTheWordInTheChosenFolder() {
        val (activity, rows) = search("ab")
        // The adapter's item id for row 0 is used as the wordid that my_word_v_two is queried by.
        val wordId = rows.adapter!!.getItemId(0)

        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_save))
        chooseBasicFolder(activity)

        // The save finishes after the tap, so the test waits for a row first; the exact-list check
        // then also fails if the word lands in a second folder or twice.
        AppHost.waitFor { foldersOf(activity, wordId).isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.basic_fldr)), foldersOf(activity, wordId))
    }

    @Test
    fun twoSelectedRowsSavedFromTheActionBarLandInTheChosenFolder() {
        val (activity, rows) = search("ab")
        // Both ids are read before any tap, while positions 0 and 1 still refer to the first two
        // results.
        val wordIds = listOf(rows.adapter!!.getItemId(0), rows.adapter!!.getItemId(1))
        for (position in 0..1) {
            // A row that is not laid out has no view holder, so each position is scrolled into
            // view and awaited before its tap.
            rows.scrollToPosition(position)
            AppHost.waitFor { rows.findViewHolderForAdapterPosition(position) != null }
            tap(rows.findViewHolderForAdapterPosition(position)!!.itemView)
        }

        // the action bar's save item, as its tap reaches the screen
        val screen = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment)!!.childFragmentManager.primaryNavigationFragment as SearchFragment
        // Calls the action-mode callback straight on the search fragment, with no ActionMode and a
        // stand-alone menu item carrying the save id.
        screen.onActionItemClicked(null, RoboMenuItem(R.id.menu_action_save_word))
        chooseBasicFolder(activity)

        AppHost.waitFor { wordIds.all { foldersOf(activity, it).isNotEmpty() } }
        // Each of the two words must be in exactly one folder, the basic one.
        assertEquals(wordIds.map { listOf(activity.getString(R.string.basic_fldr)) }, wordIds.map { foldersOf(activity, it) })
    }
}
