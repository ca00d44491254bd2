package com.valriza.ielts.ui.quizcategory

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.quickaction.BaseWordListAdapter
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChapterWordListTest {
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

    @Test
    fun aWordsAntonymThatIsABundledWordIsLinked() {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1)?.itemView?.let(AppHost::visibleTexts)?.contains("Chapter 1") == true }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list).performClick()

        // chapter 1's "abundant" has the antonym "scarce", a word of chapter 4
        val words = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        val position = { ((words()?.adapter as? BaseWordListAdapter)?.getWordList() ?: emptyList()).indexOfFirst { it.eng == "abundant" } }
        AppHost.waitFor { position() >= 0 }
        words()!!.scrollToPosition(position())
        val antonym = { words()!!.findViewHolderForAdapterPosition(position())?.itemView?.findViewById<TextView>(R.id.antonym) }
        AppHost.waitFor { antonym() != null }
        val text = antonym()!!.text as Spanned
        val linked = text.getSpans(0, text.length, ClickableSpan::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf("scarce"), linked)
    }
}
