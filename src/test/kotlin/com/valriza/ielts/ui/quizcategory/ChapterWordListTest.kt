package com.valriza.ielts.ui.quizcategory

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.quickaction.BaseWordListAdapter
import com.valriza.ielts.AppHost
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
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1)?.itemView?.let(AppHost::visibleTexts)?.contains("Chapter 1") == true }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10)) // a phone has been up for a while: the double-click guard lets the tap through
        val row = chapters.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(AppHost.visibleTexts(row).contains("Chapter 1")) // chapter N lists the words of level N
        row.findViewById<Button>(R.id.btn_action_open_word_list).performClick()

        AppHost.waitFor { navController.currentDestination?.id == R.id.newWordListFragment }
        assertEquals("newWordListFragment", navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
        val bundled = JSONArray(activity.assets.open("words/basetable.json").bufferedReader().readText())
        val levelOne = (0 until bundled.length()).map { bundled.getJSONObject(it) }
            .filter { it.getInt("level") == 1 }.map { it.getString("eng") }
        val words = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val listed = { ((words?.adapter as? BaseWordListAdapter)?.getWordList() ?: emptyList()).map { it.eng } }
        AppHost.waitFor { listed().isNotEmpty() && AppHost.visibleTexts(words).isNotEmpty() }
        assertEquals(levelOne.sorted(), listed().sorted())
        val firstRow = AppHost.visibleTexts(words.getChildAt(0))
        assertTrue("first row shows: $firstRow", listed().any(firstRow::contains))
    }

    /** Opens chapter 1's word list from the start screen; returns the activity and the list once its first card shows. */
    private fun openChapterOne(): Pair<MainActivity, RecyclerView> {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1) != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list).performClick()
        val words = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        AppHost.waitFor { words()?.findViewHolderForAdapterPosition(0) != null }
        return activity to words()
    }

    private fun levelWords(activity: MainActivity, level: Int): List<String> {
        val bundled = JSONArray(activity.assets.open("words/basetable.json").bufferedReader().readText())
        return (0 until bundled.length()).map { bundled.getJSONObject(it) }.filter { it.getInt("level") == level }.map { it.getString("eng") }
    }

    @Test
    fun aColourPickedFromACardsTagButtonIsStoredForItsWord() {
        val (activity, words) = openChapterOne()
        val word = (words.adapter as BaseWordListAdapter).getWordList()!![0]
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        words.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_tag).performClick()
        AppHost.waitFor { shadowOf(activity.application).latestPopupWindow?.isShowing == true }
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.tag_red).performClick()

        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val tag = { db.query("SELECT tag FROM word_tag WHERE word_id = ? AND word_type = ?", arrayOf<Any>(word.id, word.type)).use { if (it.moveToFirst()) it.getInt(0) else null } }
        AppHost.waitFor { tag() != null }
        assertEquals(FlagColor.RED.v, tag())
    }

    @Test
    fun aLongPressedCardShowsAsChecked() {
        val (_, words) = openChapterOne()
        words.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val card = { words.findViewHolderForAdapterPosition(0)?.itemView as? MaterialCardView }
        AppHost.waitFor { card()?.isChecked == true }
        assertTrue(card()!!.isChecked)
    }

    @Test
    fun theNextLevelButtonAtTheListsEndOpensChapterTwosWords() {
        val (activity, words) = openChapterOne()
        val nextLevelRow = words.adapter!!.itemCount - 2 // the list ends with the next-level row and a blank row
        words.scrollToPosition(nextLevelRow)
        AppHost.waitFor { words.findViewHolderForAdapterPosition(nextLevelRow) != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        words.findViewHolderForAdapterPosition(nextLevelRow)!!.itemView.findViewById<Button>(R.id.btn_go_to_next_level).performClick()

        val listed = { ((activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? BaseWordListAdapter)?.getWordList() ?: emptyList()).map { it.eng } }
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
        val linked = text.getSpans(0, text.length, ClickableSpan::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf("scarce"), linked)
    }
}
