/*
 * Checks the start screen's chapter list and the word lists it opens under Robolectric. Expected
 * values come from the bundled words/basetable.json and words/freqtable.json assets and from the
 * app's Room tables. Each test begins with a destroyed database instance, starts MainActivity
 * through AppHost and waits for the chapter row at adapter position 1. It then taps through lists,
 * dialogs, popups and the action bar, advancing the shadow clock so the double-click guard lets
 * each tap through. openChapterOne, levelWords and pickItem hold the shared steps, and results are
 * read from the adapters or by SQL on word_tag, level_score, my_word_v_two and folder.
 */
package com.valriza.ielts.ui.quizcategory

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.content.DialogInterface
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.quickaction.BaseWordListAdapter
import com.valriza.ielts.AppHost
import com.valriza.ielts.AppHost.dialogWith
import com.valriza.ielts.AppHost.find
import com.valriza.ielts.AppHost.tap
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.util.enums.FlagColor
import com.google.android.material.card.MaterialCardView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChapterWordListTest {
    // Room's instance is static and outlives an earlier test's app: each test starts from a fresh install.
    @Before
    fun freshInstall() = AppDatabase.destroyInstance()

    @Test
    fun chapterOnesWordListButtonShowsTheBundledWordsOfLevelOne() {
        val activity = AppHost.startMainActivity()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        // Chapter 1 sits at adapter position 1; the wait on its text ensures the row is bound
        // before it is read.
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1)?.itemView?.let(AppHost::visibleTexts)?.contains("Chapter 1") == true }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10)) // a phone has been up for a while: the double-click guard lets the tap through
        val row = chapters.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(AppHost.visibleTexts(row).contains("Chapter 1")) // chapter N lists the words of level N
        row.findViewById<Button>(R.id.btn_action_open_word_list).performClick()

        AppHost.waitFor { navController.currentDestination?.id == R.id.newWordListFragment }
        assertEquals("newWordListFragment", navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
        // The expected words are read straight from the bundled asset, so the test follows the
        // data file and not a fixed list.
        val bundled = JSONArray(activity.assets.open("words/basetable.json").bufferedReader().readText())
        val levelOne = (0 until bundled.length()).map { bundled.getJSONObject(it) }
            .filter { it.getInt("level") == 1 }.map { it.getString("eng") }
        val words = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Gives an empty list until the fragment has a BaseWordListAdapter with a word list, so
        // the wait below can poll it before the screen exists.
        val listed = { ((words?.adapter as? BaseWordListAdapter)?.getWordList() ?: emptyList()).map { it.eng } }
        AppHost.waitFor { listed().isNotEmpty() && AppHost.visibleTexts(words).isNotEmpty() }
        // Compared sorted, because the list's own order is not under test here.
        assertEquals(levelOne.sorted(), listed().sorted())
        val firstRow = AppHost.visibleTexts(words.getChildAt(0))
        // The first row on screen must show one of the listed words; the message names what it did
        // show.
        assertTrue("first row shows: $firstRow", listed().any(firstRow::contains))
    }

    /** Opens chapter 1's word list from the start screen; returns the activity and the list once its first card shows. */
    private fun openChapterOne(): Pair<MainActivity, RecyclerView> {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1) != null }
        // The same clock advance as in the test above, so the word-list tap is not dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list).performClick()
        val words = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        // A card at position 0 means both the fragment and its list are built before they are
        // returned; the list is looked up again because it only exists after navigation.
        AppHost.waitFor { words()?.findViewHolderForAdapterPosition(0) != null }
        return activity to words()
    }

    /**
     * Every bundled word whose level equals level, in file order; a level with no words gives an
     * empty list.
     */
    private fun levelWords(activity: MainActivity, level: Int): List<String> {
        val bundled = JSONArray(activity.assets.open("words/basetable.json").bufferedReader().readText())
        return (0 until bundled.length()).map { bundled.getJSONObject(it) }.filter { it.getInt("level") == level }.map { it.getString("eng") }
    }

    @Test
    fun chapterOnesListIsTitledByItsChapterAndItsActionBarCountsTheSelectedWords() {
        val (activity, words) = openChapterOne()
        val title = { activity.findViewById<Toolbar>(R.id.my_toolbar)?.title?.toString() }
        AppHost.waitFor { title() == "Alphabetical chapter 1" }
        assertEquals("Alphabetical chapter 1", title())
        val card = { position: Int -> words.findViewHolderForAdapterPosition(position)?.itemView }
        // A long press starts selection with card 0; a plain tap on card 1 then adds it, which
        // makes the count 2.
        card(0)!!.performLongClick()
        // Scrolled first so that card 1 is laid out and has a view holder.
        words.scrollToPosition(1)
        AppHost.waitFor { card(1) != null }
        tap(card(1)!!)
        AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).contains("2 words selected") }
        assertTrue(AppHost.visibleTexts(activity.window.decorView).contains("2 words selected"))
    }

    @Test
    fun aColourPickedFromACardsTagButtonIsStoredForItsWord() {
        val (activity, words) = openChapterOne()
        // The word behind card 0 supplies the id and type that the stored tag row is keyed by.
        val word = (words.adapter as BaseWordListAdapter).getWordList()!![0]
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        words.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_tag).performClick()
        // The tag button opens a popup window, reached through the shadow application's latest
        // popup.
        AppHost.waitFor { shadowOf(activity.application).latestPopupWindow?.isShowing == true }
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.tag_red).performClick()

        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // Null until a word_tag row exists for this id and type, so the wait polls for the write.
        val tag = { db.query("SELECT tag FROM word_tag WHERE word_id = ? AND word_type = ?", arrayOf<Any>(word.id, word.type)).use { if (it.moveToFirst()) it.getInt(0) else null } }
        AppHost.waitFor { tag() != null }
        // The stored int must equal FlagColor.RED's v.
        assertEquals(FlagColor.RED.v, tag())
    }

    @Test
    fun aLongPressedCardShowsAsChecked() {
        val (_, words) = openChapterOne()
        words.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // A selected card shows as the checked state of its MaterialCardView.
        val card = { words.findViewHolderForAdapterPosition(0)?.itemView as? MaterialCardView }
        AppHost.waitFor { card()?.isChecked == true }
        assertTrue(card()!!.isChecked)
    }

    @Test
    fun theNextLevelButtonAtTheListsEndOpensChapterTwosWords() {
        val (activity, words) = openChapterOne()
        // For example, an adapter with 12 items puts the next-level row at position 10.
        val nextLevelRow = words.adapter!!.itemCount - 2 // the list ends with the next-level row and a blank row
        words.scrollToPosition(nextLevelRow)
        AppHost.waitFor { words.findViewHolderForAdapterPosition(nextLevelRow) != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        words.findViewHolderForAdapterPosition(nextLevelRow)!!.itemView.findViewById<Button>(R.id.btn_go_to_next_level).performClick()

        val listed = { ((activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? BaseWordListAdapter)?.getWordList() ?: emptyList()).map { it.eng } }
        // After the tap the list must hold exactly the bundled level-2 words, compared sorted.
        AppHost.waitFor { listed().sorted() == levelWords(activity, 2).sorted() }
        assertEquals(levelWords(activity, 2).sorted(), listed().sorted())
    }

    @Test
    fun aWordsAntonymThatIsABundledWordIsLinked() {
        val (_, words) = openChapterOne()
        // chapter 1's "abundant" has the antonym "scarce", a word of chapter 4
        val position = (words.adapter as BaseWordListAdapter).getWordList()!!.indexOfFirst { it.eng == "abundant" }
        words.scrollToPosition(position)
        val antonym = { words.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.antonym) }
        AppHost.waitFor { antonym() != null }
        val text = antonym()!!.text as Spanned
        // Collects the text covered by each ClickableSpan; only "scarce" may be linked.
        val linked = text.getSpans(0, text.length, ClickableSpan::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf("scarce"), linked)
    }

    @Test
    fun theThreeStarFilterHidesTheChaptersOfANewUser() {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        // Texts beginning with "Chapter" across all bound rows; empty when the filter hides every
        // chapter.
        val shown = { (0 until chapters.childCount).flatMap { AppHost.visibleTexts(chapters.getChildAt(it)) }.filter { it.startsWith("Chapter") } }
        AppHost.waitFor { shown().contains("Chapter 1") }

        tap(activity.findViewById(R.id.btn_filter_score))
        pickItem("3 stars")
        AppHost.waitFor { shown().isEmpty() }
        assertEquals(emptyList<String>(), shown()) // no chapter has three stars yet
        tap(activity.findViewById(R.id.btn_filter_score))
        pickItem("All")
        AppHost.waitFor { shown().contains("Chapter 1") }
        assertTrue(shown().toString(), shown().contains("Chapter 1"))
    }

    @Test
    fun twoSelectedChaptersWordsAreSavedToTheChosenFolder() {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1)?.itemView?.let(AppHost::visibleTexts)?.contains("Chapter 1") == true }
        tap(chapters.findViewHolderForAdapterPosition(1)!!.itemView) // tapping a row selects its chapter
        chapters.scrollToPosition(2) // the user scrolls on to chapter 2
        // Each poll idles the main looper for 20 ms, giving the scroll time to lay out row 2.
        AppHost.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); chapters.findViewHolderForAdapterPosition(2) != null }
        tap(chapters.findViewHolderForAdapterPosition(2)!!.itemView)
        // The save action is an ActionMenuItemView in the action bar, matched by its content
        // description, or by its text when that is null.
        val save = { find(activity.window.decorView) { it.javaClass.simpleName == "ActionMenuItemView" && it.isShown &&
            (it.contentDescription ?: (it as android.widget.TextView).text)?.toString() == activity.getString(R.string.save) } }
        AppHost.waitFor { save() != null }
        tap(save()!!)

        // The folder chooser is found by the title of the folder it lists.
        val chooser = dialogWith(activity.getString(R.string.basic_fldr))
        // The first radio button in the chooser selects that folder.
        tap(find(chooser.window!!.decorView) { it is RadioButton }!!)
        tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE))
        val bundled = JSONArray(activity.assets.open("words/basetable.json").bufferedReader().readText())
        val levelsOneAndTwo = (0 until bundled.length()).map { bundled.getJSONObject(it) }
            .filter { it.getInt("level") in 1..2 }.map { it.getString("eng") }
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val saved = {
            db.query("SELECT b.eng FROM my_word_v_two m JOIN folder f ON f.no = m.folder_no JOIN base_word b ON b.id = m.wordid WHERE f.title = ?",
                arrayOf(activity.getString(R.string.basic_fldr))).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }
        // Saving two chapters must save every word of levels 1 and 2; the wait is on the count,
        // the check is on the sorted words.
        AppHost.waitFor { saved().size == levelsOneAndTwo.size }
        assertEquals(levelsOneAndTwo.sorted(), saved().sorted())
    }

    @Test
    fun twoCheckedChaptersAreCountedWithoutBeingCalledWords() {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1) != null }
        tap(chapters.findViewHolderForAdapterPosition(1)!!.itemView)
        chapters.scrollToPosition(2)
        AppHost.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); chapters.findViewHolderForAdapterPosition(2) != null }
        tap(chapters.findViewHolderForAdapterPosition(2)!!.itemView)
        // Chapters are counted as "2 selected", unlike the word list's "2 words selected".
        AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).contains("2 selected") }
        assertTrue(AppHost.visibleTexts(activity.window.decorView).toString(), AppHost.visibleTexts(activity.window.decorView).contains("2 selected"))
    }

    @Test
    fun theAddWordButtonShowsOnlyOnAMyWordsList() {
        val (activity, _) = openChapterOne()
        // On a chapter's word list the add button is not shown.
        assertEquals(false, activity.findViewById<View>(R.id.fab_add_new_word).isShown)
        // Runs the drawer's folder menu item directly, without opening the drawer.
        activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_my_folder_selector, 0)
        val folders = { activity.findViewById<RecyclerView>(R.id.quizWordList_recyclerView) }
        AppHost.waitFor { folders()?.findViewHolderForAdapterPosition(0) != null }
        tap(folders()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))
        val fab = { activity.findViewById<View>(R.id.fab_add_new_word) }
        AppHost.waitFor { fab()?.isShown == true }
        tap(fab())
        // The result is unused; the test relies on the lookup of this chooser by its text.
        dialogWith(activity.getString(R.string.user_input_word)) // the chooser of how to add a word
    }

    @Test
    fun frequencyChapterOneListsTheBundledWordsOfFrequencyChapterOne() {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1)?.itemView?.let(AppHost::visibleTexts)?.contains("Chapter 1") == true }
        // Switches the chapter list to frequency chapters; Chapter 1 is then looked up again at
        // position 1.
        tap(activity.findViewById(R.id.category_type_frequency))
        AppHost.waitFor { false }
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1)?.itemView?.let(AppHost::visibleTexts)?.contains("Chapter 1") == true }
        tap(chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))

        val json = { name: String -> JSONArray(activity.assets.open(name).bufferedReader().readText()).let { a -> (0 until a.length()).map(a::getJSONObject) } }
        // Maps each bundled id to its eng so that freqtable's wordid values become words; getValue
        // throws on an id missing from basetable.
        val eng = json("words/basetable.json").associate { it.getInt("id") to it.getString("eng") }
        // Frequency chapter 1 is every freqtable row whose frequency is 1.
        val chapterOne = json("words/freqtable.json").filter { it.getInt("frequency") == 1 }.map { eng.getValue(it.getInt("wordid")) }
        val words = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        val listed = { ((words()?.adapter as? BaseWordListAdapter)?.getWordList() ?: emptyList()).map { it.eng } }
        AppHost.waitFor { listed().isNotEmpty() }
        assertEquals(10, chapterOne.size) // as many words as an alphabetical level
        assertEquals(chapterOne.sorted(), listed().sorted())
    }

    @Test
    fun theHeadersResetClearsTheChaptersScore() {
        val (activity, _) = openChapterOne()
        // A writable handle, because the test writes a score row itself instead of playing a quiz.
        val db = AppDatabase.getAppDatabase(activity).openHelper.writableDatabase
        // INSERT OR REPLACE gives level 1 a score of 3 whether or not a row for it already exists.
        db.execSQL("INSERT OR REPLACE INTO level_score (level, score, wordListOpenCount, flashCardOpenCount, questionOpenCount) VALUES (?, ?, 1, 0, 0)", arrayOf<Any>(1, 3))
        // The reset is the list header's button, and it only acts once its warning dialog is
        // confirmed.
        tap(activity.findViewById(R.id.btn_init_all_progress))
        tap(dialogWith(activity.getString(R.string.dialog_warning_init_single_folder_progress)).getButton(DialogInterface.BUTTON_POSITIVE))
        // The reset must delete the level-1 row, not merely lower its score.
        val rows = { db.query("SELECT count(*) FROM level_score WHERE level = 1").use { it.moveToFirst(); it.getInt(0) } }
        AppHost.waitFor { rows() == 0 }
        assertEquals(0, rows())
    }

    /**
     * Finds the list dialog by the item's text, then clicks the row whose adapter item reads that
     * text; first throws if no item matches.
     */
    private fun pickItem(text: String) {
        val list = dialogWith(text).listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.getChildAt(position), position, position.toLong())
        AppHost.waitFor { false }
    }
}
