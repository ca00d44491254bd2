/*
 * Robolectric tests drive the main activity through its drawer, folder list rows, dialogs and
 * quick-action panel, and check both the screens and the Room tables behind them. Most tests reach
 * the database through the open helper with raw SQL, either to seed rows the UI would have written
 * or to count what it wrote. After seeding they call refreshVersionsAsync so that observed queries
 * reload. Every check that has to wait is passed to AppHost.waitFor as a lambda, so it can be
 * evaluated again until the view, dialog or row turns up.
 */
package com.valriza.ielts.ui.folder

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.quickaction.BaseWordListAdapter
import com.google.android.material.navigation.NavigationView
import com.valriza.ielts.AppHost
import com.valriza.ielts.AppHost.dialogWith
import com.valriza.ielts.AppHost.find
import com.valriza.ielts.AppHost.tap
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyFolderTest {
    // Room's instance is static and outlives an earlier test's app; a fresh install here, so the earlier starts'
    // "Basic folder"s don't count against the free three-folder limit.
    @Before
    fun freshInstall() = AppDatabase.destroyInstance()

    @Test
    fun theCreateFolderButtonAddsANamedFolderToTheList() {
        val activity = AppHost.startMainActivity()
        // Opens the folder list by firing the drawer's menu item directly, as a tap on it would.
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_my_folder_selector, 0)
        // The floating create button exists only once the folder screen's view is built, so the
        // test waits for it before clicking.
        AppHost.waitFor { activity.findViewById<android.view.View>(R.id.fab_create_new_folder) != null }

        activity.findViewById<android.view.View>(R.id.fab_create_new_folder).performClick()
        // Finds the EditText inside the newest dialog that is still showing. Because this is a
        // lambda, it can be run again until the create dialog has built its view.
        val titleInput = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it) { v -> v is EditText } as EditText? } }
        AppHost.waitFor { titleInput() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = titleInput()!!
        input.setText("Travel words")
        // Confirming with the positive button stores the typed title as a new folder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The title must be among the activity's visible texts. When it is not, the assertion
        // message prints those texts.
        val shown = { AppHost.visibleTexts(activity.window.decorView).contains("Travel words") }
        AppHost.waitFor(shown)
        assertTrue(AppHost.visibleTexts(activity.window.decorView).toString(), shown())
        assertEquals(false, activity.findViewById<View>(R.id.folder_textView_no_folders).isShown) // the empty-list message
        // Exactly one folder row has the typed title, so the confirm stored it once.
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        db.query("SELECT count(*) FROM folder WHERE title = ?", arrayOf("Travel words")).use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
    }

    /**
     * Advances the Robolectric clock before each click, so that consecutive clicks within one test
     * are not dropped.
     */
    private fun click(view: android.view.View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the click throttle
        view.performClick()
    }

    /**
     * Runs a query with one column and returns the first row's int. The args bind to the ?
     * placeholders in order.
     */
    private fun count(activity: MainActivity, sql: String, vararg args: Any): Int =
        AppDatabase.getAppDatabase(activity).openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /** Beside the first start's folder, the user's own "Travel words" holds two words of chapter 1; the folder list is open. */
    private fun openFolderListWithTravelWords(): MainActivity {
        val activity = AppHost.startMainActivity()
        // Waits for the first-start seeding: at least one folder and some level-1 words. Without
        // those words the INSERT … SELECT below would copy nothing.
        AppHost.waitFor { count(activity, "SELECT count(*) FROM folder") > 0 && count(activity, "SELECT count(*) FROM base_word WHERE level = 1") > 0 }
        val room = AppDatabase.getAppDatabase(activity)
        // All three open counters start at 0, so the quiz test can see a single increment.
        room.openHelper.writableDatabase.execSQL("INSERT INTO folder (title, wordListOpenCount, flashCardOpenCount, questionOpenCount) VALUES (?, 0, 0, 0)", arrayOf("Travel words"))
        // Files two level-1 words (LIMIT 2) into the new folder, looking up the folder's number by
        // its title. These two rows are why the flash-card deck starts at 2.
        room.openHelper.writableDatabase.execSQL("INSERT INTO my_word_v_two (wordid, saved, created_date, folder_no) SELECT id, 1, 0, (SELECT no FROM folder WHERE title = ?) FROM base_word WHERE level = 1 LIMIT 2", arrayOf("Travel words"))
        // These rows were written around Room's DAOs. Refreshing the invalidation tracker lets the
        // folder list's observed queries reload with them.
        room.invalidationTracker.refreshVersionsAsync()
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_my_folder_selector, 0)
        // The list counts as ready once a row titled Travel words is bound.
        AppHost.waitFor { travelWordsRow(activity) != null }
        return activity
    }

    /**
     * Scans only the RecyclerView's attached children, so it finds the row only while it is laid
     * out. It returns null if either the list or the row is absent.
     */
    private fun travelWordsRow(activity: MainActivity): android.view.View? = activity.findViewById<RecyclerView>(R.id.quizWordList_recyclerView)
        ?.let { list -> (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tv_item_name)?.text == "Travel words" } }

    @Test
    fun aFoldersQuizIsCountedOnThatFolder() {
        val activity = openFolderListWithTravelWords()
        // Taps the row's question button, which first asks for a quiz type.
        click(travelWordsRow(activity)!!.findViewById(R.id.btn_action_start_question))
        // The type chooser is recognised as a showing AlertDialog that has a list view.
        val types = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView != null } }
        AppHost.waitFor { types() != null }
        types()!!.listView.let { it.performItemClick(it.getChildAt(0), 0, 0) } // "Select the definition"
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        // Waits for both the quiz screen and a nonzero counter total, because the count may be
        // written after the navigation.
        AppHost.waitFor { navController.currentDestination?.id == R.id.quizFragment && count(activity, "SELECT sum(questionOpenCount) FROM folder") > 0 }
        // Only the opened folder's counter rises: Travel words goes to 1, while the first-start
        // folder stays at 0.
        assertEquals(1, count(activity, "SELECT questionOpenCount FROM folder WHERE title = ?", "Travel words"))
        assertEquals(0, count(activity, "SELECT questionOpenCount FROM folder WHERE title = ?", activity.getString(R.string.basic_fldr)))
    }

    @Test
    fun theFolderFlashCardsRemoveButtonTakesTheWordOutOfTheFolderAndTheDeck() {
        val activity = openFolderListWithTravelWords()
        // Opening flash cards first asks which face goes in front. That dialog is found by its
        // visible text.
        click(travelWordsRow(activity)!!.findViewById(R.id.btn_action_start_flash_card))
        val faces = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && AppHost.visibleTexts(it.window!!.decorView).contains("Front of the card") } }
        AppHost.waitFor { faces() != null }
        (faces() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // word_number shows how many cards are left. The two filed words make it start at 2.
        val left = { activity.findViewById<TextView>(R.id.word_number)?.text?.toString() }
        AppHost.waitFor { left() == "2" }

        // Removing the shown card must both delete its my_word_v_two row, leaving 1 in the folder,
        // and drop the deck count to 1. The wait needs both, since the two may update at different
        // times.
        click(activity.findViewById(R.id.fab_remove_word))
        val inFolder = { count(activity, "SELECT count(*) FROM my_word_v_two m JOIN folder f ON f.no = m.folder_no WHERE f.title = ?", "Travel words") }
        AppHost.waitFor { inFolder() == 1 && left() == "1" }
        assertEquals(1, inFolder())
        assertEquals("1", left())
    }

    @Test
    fun theTargetFolderRowShowsTheChosenTargetFolder() {
        val activity = AppHost.startMainActivity()
        // Opens the quick-action drawer without animation, so its panel list can be searched at
        // once.
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(activity.findViewById<View>(R.id.quickActionNavigationView), false)
        val panel = activity.findViewById<RecyclerView>(R.id.list_menu_items)
        // Finds the panel row whose visible texts include the set-target-folder label. As a lambda
        // it is read again after the row rebinds.
        val row = { (0 until panel.childCount).map { panel.getChildAt(it) }
            .firstOrNull { AppHost.visibleTexts(it).contains(activity.getString(R.string.set_target_folder)) } }
        AppHost.waitFor { row() != null }
        tap(row()!!)

        // The chooser is the dialog that lists the first-start folder. The radio button found in
        // it is tapped, then confirmed.
        val chooser = dialogWith(activity.getString(R.string.basic_fldr))
        tap(find(chooser.window!!.decorView) { it is RadioButton }!!)
        tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE))
        // After the choice, the row shows the folder label, a colon and the chosen folder's name
        // beneath its unchanged title, as the list assertion below checks.
        val expected = "${activity.getString(R.string.folder_label)}: ${activity.getString(R.string.basic_fldr)}"
        AppHost.waitFor { row()?.let(AppHost::visibleTexts)?.contains(expected) == true }
        assertEquals(listOf(activity.getString(R.string.set_target_folder), expected), AppHost.visibleTexts(row()!!))
    }

    @Test
    fun deletingAFolderFromItsWordListMenuLandsOnTheFolderList() {
        val activity = AppHost.startMainActivity()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_my_folder_selector, 0)
        val folders = { activity.findViewById<RecyclerView>(R.id.quizWordList_recyclerView) }
        // The table ends empty after one delete, so position 0 holds the only folder, the
        // first-start one.
        AppHost.waitFor { folders()?.findViewHolderForAdapterPosition(0) != null }
        tap(folders()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))
        AppHost.waitFor { navHost.navController.currentDestination?.id == R.id.myWordListFragment }

        // The word list's toolbar lives in the nav host's current fragment, so it is searched for
        // in that fragment's view.
        val toolbar = find(navHost.childFragmentManager.primaryNavigationFragment!!.requireView()) { it is Toolbar } as Toolbar
        toolbar.menu.performIdentifierAction(R.id.menu_action_delete_folder, 0)
        tap(dialogWith(activity.getString(R.string.dialog_confirm_delete_folder)).getButton(DialogInterface.BUTTON_POSITIVE))
        // This condition never holds, so the line only lets pending work run for as long as
        // waitFor allows before the checks.
        AppHost.waitFor { false }

        // Comparing resource entry names makes a failure print a readable destination.
        assertEquals("myFolderFragment", navHost.navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        db.query("SELECT count(*) FROM folder").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun aWrongWordsLevelFolderListsTheWordsOfItsLevels() {
        val activity = AppHost.startMainActivity()
        // Level-5 words must be seeded before wrong answers can be copied from them.
        AppHost.waitFor { count(activity, "SELECT count(*) FROM base_word WHERE level = 5") > 0 }
        val db = AppDatabase.getAppDatabase(activity).openHelper.writableDatabase
        for (level in listOf(1, 5)) { // wrong answers on two words of level 1 and two of level 5, as a chapter quiz leaves them
            // Adds a level_score row for each level, skipping it if the insert conflicts with an
            // existing one.
            db.execSQL("INSERT OR IGNORE INTO level_score (level, score, wordListOpenCount, flashCardOpenCount, questionOpenCount) VALUES (?, 0, 0, 0, 0)", arrayOf<Any>(level))
            db.execSQL("INSERT INTO wrong_word (wordid, score) SELECT id, 1 FROM base_word WHERE level = ? LIMIT 2", arrayOf<Any>(level))
        }
        // The expected set is the English of the level-5 wrong words. The level-1 ones must not
        // appear in the 5~9 folder. Comparing sets ignores order.
        val levelFive = db.query("SELECT eng FROM base_word JOIN wrong_word ON wordid = id WHERE level = 5").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }.toSet()
        AppDatabase.getAppDatabase(activity).invalidationTracker.refreshVersionsAsync()
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_smart_folder_selector, 0)
        // The level folder is picked by its row text, 5~9.
        val row = { find(activity.window.decorView) { it.id == R.id.tv_item_name && (it as TextView).text == "5~9" } }
        AppHost.waitFor { row() != null }
        tap(row()!!)
        // Reads the words from the adapter rather than from the laid-out views.
        val listed = { (activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? BaseWordListAdapter)?.getWordList().orEmpty().map { it.eng }.toSet() }
        AppHost.waitFor { listed().isNotEmpty() }
        assertEquals(levelFive, listed())
    }

    @Test
    fun theSmartFoldersEmptyMessageIsGoneOnceAWordIsStudied() {
        val activity = AppHost.startMainActivity()
        // Base word 1 must exist before the seen row below points at it.
        AppHost.waitFor { count(activity, "SELECT count(*) FROM base_word WHERE id = 1") > 0 }
        val drawer = activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
        // isShown is true only while the view and all its ancestors are visible and attached. The
        // lambda yields null while the view is absent.
        val message = { activity.findViewById<View>(R.id.folder_textView_no_folders)?.isShown }
        drawer.performIdentifierAction(R.id.menu_item_smart_folder_selector, 0)
        AppHost.waitFor { message() == true }
        assertEquals(true, message()) // nothing studied yet

        val room = AppDatabase.getAppDatabase(activity)
        // created_date is written in seconds, just as the profile tests write it.
        room.openHelper.writableDatabase.execSQL("INSERT INTO seen_word_v_two (wordid, created_date) VALUES (1, ?)", arrayOf<Any>(System.currentTimeMillis() / 1000))
        room.invalidationTracker.refreshVersionsAsync()
        // Going to the quiz list and back rebuilds the smart folder screen, so it reloads with the
        // seen word.
        drawer.performIdentifierAction(R.id.menu_item_quiz_category, 0)
        drawer.performIdentifierAction(R.id.menu_item_smart_folder_selector, 0)
        // Waits for a row before checking the message, so that false is read from the reloaded
        // list.
        AppHost.waitFor { find(activity.window.decorView) { it.id == R.id.tv_item_name } != null }
        AppHost.waitFor { message() == false }
        assertEquals(false, message())
    }
}
