/*
 * Drives the add-word flows through the UI and checks the results directly in Room's SQLite
 * tables. Each test starts from a fresh database and opens the add-word chooser through the
 * quick-action view model, then picks an item by list position: 2 for typing a word, 1 for a CSV
 * file. The CSV path fakes the system picker. PickedCsv answers the name-and-size query under the
 * "docs" authority, the content resolver is handed the CSV bytes for the same URI, and the
 * activity receives an OK result carrying that URI. Assertions poll with AppHost.waitFor because
 * saving and importing finish off the main thread.
 */
package com.valriza.ielts.ui.addWord

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import com.valriza.ielts.util.enums.ListItemType2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddWordTest {
    // Room's instance is static and outlives an earlier test's app: a fresh install for each test.
    @Before
    fun freshInstall() = AppDatabase.destroyInstance()

    @Test
    fun theChoosersTypeAWordOptionOpensTheAddWordScreenWhichStoresTheWord() {
        val activity = AppHost.startMainActivity()
        // the quick-action panel's "add words" item
        ViewModelProvider(activity)[MainViewModelKT::class.java].quickActionViewModel
            .userClickedOnQuickActionItem(ListItemType2.ITEM_ADD_WORDS.item.id)
        // The chooser is shown after the view model's event reaches the screen, so poll until the
        // latest dialog is an AlertDialog.
        AppHost.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // performItemClick takes a null row view here: only the list's item-click listener is
        // needed, with position and id both 2.
        chooser.listView.performItemClick(null, 2, 2) // "type a word"
        // The add-word form exists only once navigation has finished, so poll until its English
        // field can be found.
        AppHost.waitFor { activity.findViewById<TextView>(R.id.addWord_actv_eng) != null }

        activity.findViewById<TextView>(R.id.addWord_actv_eng).text = "serendipity"
        activity.findViewById<TextView>(R.id.addWord_tiet_kor).text = "뜻밖의 행운"
        activity.findViewById<TextView>(R.id.addWord_tiet_synonym).text = "luck, fortune"
        activity.findViewById<android.view.View>(R.id.addWord_btn_save).performClick()

        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // The join on wordid returns a row only once both the word and its synonym row are stored.
        // The synonym list is kept as a JSON array, so the input "luck, fortune" must come back as
        // ["luck","fortune"].
        val stored = { db.query("SELECT w.kor, s.synonym_list FROM user_created_word w JOIN synonym_antonym_user_created_v_two s ON s.wordid = w.id WHERE w.eng = ?",
            arrayOf("serendipity")).use { if (it.moveToFirst()) it.getString(0) + " / " + it.getString(1) else null } }
        // Waiting also for the cleared English field shows that the screen finished its save, not
        // only the database.
        AppHost.waitFor { stored() != null && activity.findViewById<TextView>(R.id.addWord_actv_eng).text.isEmpty() }
        assertEquals("뜻밖의 행운 / [\"luck\",\"fortune\"]", stored())
        assertEquals("", activity.findViewById<TextView>(R.id.addWord_actv_eng).text.toString()) // the form is cleared for the next word
    }

    @Test
    fun aSearchRowsEditButtonOpensTheChangeScreenPrefilledAndSavingChangesTheWord() {
        val activity = AppHost.startMainActivity()
        ViewModelProvider(activity)[MainViewModelKT::class.java].quickActionViewModel
            .userClickedOnQuickActionItem(ListItemType2.ITEM_ADD_WORDS.item.id)
        AppHost.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2) // "type a word"
        AppHost.waitFor { activity.findViewById<TextView>(R.id.addWord_actv_eng) != null }
        // The toolbar title tells the two modes apart: "Add word" for a new word, "Change word"
        // once the screen is opened from a search row.
        val title = { activity.findViewById<Toolbar>(R.id.my_toolbar).title?.toString() }
        assertEquals("Add word", title())
        activity.findViewById<TextView>(R.id.addWord_actv_eng).text = "serendipity"
        activity.findViewById<TextView>(R.id.addWord_tiet_kor).text = "뜻밖의 행운"
        activity.findViewById<View>(R.id.addWord_btn_save).performClick()
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val meaning = { db.query("SELECT kor FROM user_created_word WHERE eng = ?", arrayOf("serendipity")).use { if (it.moveToFirst()) it.getString(0) else null } }
        AppHost.waitFor { meaning() != null }

        // the word's own row in search: its edit button opens the change screen with the word filled in
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu.performIdentifierAction(R.id.menu_item_search, 0)
        // Search opens through the drawer's menu item. The partial query "serendip" must bring the
        // stored word up as adapter position 0.
        AppHost.waitFor { activity.findViewById<SearchView>(R.id.searchView) != null }
        activity.findViewById<SearchView>(R.id.searchView).setQuery("serendip", false)
        val row = { activity.findViewById<RecyclerView>(R.id.search_recyclerView).findViewHolderForAdapterPosition(0) }
        AppHost.waitFor { row() != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a moment after the last tap: the double-click guard lets it through
        row()!!.itemView.findViewById<View>(R.id.btn_action_change_word).performClick()
        // The change screen is ready once its English field carries the stored word, which also
        // shows the form was prefilled.
        AppHost.waitFor { activity.findViewById<TextView>(R.id.addWord_actv_eng)?.text?.toString() == "serendipity" }
        assertEquals("뜻밖의 행운", activity.findViewById<TextView>(R.id.addWord_tiet_kor).text.toString())
        assertEquals("Change word", title())

        activity.findViewById<TextView>(R.id.addWord_tiet_kor).text = "행운"
        // meaning() reads the first row for this English word, so the wait ends only if that
        // existing row's meaning itself changed.
        activity.findViewById<View>(R.id.addWord_btn_save).performClick()
        AppHost.waitFor { meaning() == "행운" }
        assertEquals("행운", meaning())
    }

    /** The document the user picks in the system's file picker, a CSV of the text in csv. */
    class PickedCsv : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "text/csv"
        /**
         * Whatever URI or projection is asked for, one row comes back with the fixed name
         * "words.csv" and the character count of csv as its size. For "eng,kor\nserendipity,\n"
         * that size is 21.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("words.csv", csv.length)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        /**
         * Kept in the companion so importCsv can set the text before Robolectric creates the
         * provider instance; every instance reads the same value.
         */
        companion object { var csv = "" }
    }

    /**
     * Prepares the document and the picker, launches the app, and returns once the picker's result
     * has been delivered. The import runs on after that, so callers poll for its effects.
     */
    private fun importCsv(text: String): Activity {
        PickedCsv.csv = text
        val activity = AppHost.startMainActivity()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val picker = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        // Registers an activity for the open-document intent, so a lookup for a handler of that
        // intent finds one under Robolectric.
        shadowOf(activity.packageManager).addResolveInfoForIntent(picker, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "docs"; name = "docs.Picker" } })
        val csv = Uri.parse("content://docs/words.csv")
        // The provider sits under the same "docs" authority as the URI, so the name-and-size query
        // reaches PickedCsv. The file's bytes come from registerInputStream instead.
        Robolectric.setupContentProvider(PickedCsv::class.java, "docs")
        shadowOf(activity.contentResolver).registerInputStream(csv, text.byteInputStream())

        ViewModelProvider(activity)[MainViewModelKT::class.java].quickActionViewModel
            .userClickedOnQuickActionItem(ListItemType2.ITEM_ADD_WORDS.item.id)
        AppHost.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1) // "CSV file"
        // The chooser's CSV option starts an activity for result; wait until that start is
        // recorded before answering it.
        AppHost.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Answers that recorded request with RESULT_OK and the CSV URI as its data, as a picker
        // returning the chosen document would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(csv))
        return activity
    }

    @Test
    fun aCsvRowWithoutAMeaningIsReportedWithItsRowNumber() {
        // The header counts as row 1, so the data row with an empty meaning after its comma is
        // reported as row 2.
        importCsv("eng,kor\nserendipity,\n")
        // Gathers the trimmed visible texts of every showing dialog, because the report may be
        // open alongside other dialogs.
        val message = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { AppHost.visibleTexts(it.window!!.decorView) }.map { it.trim() } }
        AppHost.waitFor { message().contains("2: this row has no meaning.") }
        assertTrue(message().toString(), message().contains("2: this row has no meaning."))
    }

    @Test
    fun blankRowsInACsvAreSkippedAndTheOtherRowsImported() {
        // The empty line between the two data rows must be passed over without stopping the
        // import. The words are read back ordered by id, so the file's order is checked as well.
        val activity = importCsv("eng,kor\nserendipity,뜻밖의 행운\n\nfortune,운\n")
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val words = { db.query("SELECT eng FROM user_created_word ORDER BY id").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } } }
        AppHost.waitFor { words().isNotEmpty() }
        assertEquals(listOf("serendipity", "fortune"), words())
    }
}
