/*
 * Tests the flash card screen that chapter 1 opens from the start screen. openChapter1FlashCards
 * waits for level-1 words and taps the chapter row's flash card button. It accepts the card-face
 * dialog's defaults and returns once the stack's top card shows its word; it can reuse a running
 * activity, so one test can open the deck twice. The tests flip a card by touch, empty the deck
 * with "know", compare the deck order with the random-order setting off and on, and check what the
 * speaker hands to TtsPlayer.
 */
package com.valriza.ielts.ui.flashcard

import android.content.DialogInterface
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.ui.settings.SettingsFragment
import com.valriza.ielts.util.cardstackview.CardStackView
import com.valriza.ielts.util.tts.TtsPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlashCardTest {
    /** Opens chapter 1's flash cards from the start screen with the card-face dialog's defaults. */
    private fun openChapter1FlashCards(activity: MainActivity = AppHost.startMainActivity()): Pair<MainActivity, CardStackView> {
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        AppHost.waitFor { db.query("SELECT count(*) FROM base_word WHERE level = 1").use { it.moveToFirst(); it.getInt(0) } > 0 }
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        // Rows are matched by their shown name among the list's current children, so only rows
        // already laid out can be found.
        val chapter1 = { (0 until chapters.childCount).map(chapters::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tv_item_name).text == "Chapter 1" } }
        AppHost.waitFor { chapter1() != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the click throttle counts from boot
        chapter1()!!.findViewById<TextView>(R.id.btn_action_start_flash_card).performClick()

        // the card-face dialog comes first; start with its defaults (front: word, back: meaning)
        val faces = { ShadowDialog.getLatestDialog()?.takeIf { AppHost.visibleTexts(it.window!!.decorView).contains("Front of the card") } }
        AppHost.waitFor { faces() != null }
        (faces() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor { navController.currentDestination?.id == R.id.flashCardFragment }

        val stack = activity.findViewById<CardStackView>(R.id.activity_flash_card_stack_view)
        AppHost.waitFor { stack.topView?.findViewById<TextView>(R.id.flashcard_item_eng)?.isShown == true }
        return activity to stack
    }

    @Test
    fun aChaptersFlashCardsShowTheFirstWordAndATapFlipsItToItsMeaning() {
        val (_, stack) = openChapter1FlashCards()
        val top = { id: Int -> stack.topView.findViewById<TextView>(id) }
        // The front's visible texts must be exactly the word and its pronunciation. The synonym is
        // read from its view directly, shown or not.
        assertEquals(listOf("abandon", "[əˈbændən]"), AppHost.visibleTexts(stack.topView))
        assertEquals("desert, leave", top(R.id.flashcard_item_synonym).text.toString())

        // A down and then an up at the same point make a tap, which flips the card. After it, only
        // the meaning is visible.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            stack.topView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        AppHost.waitFor { top(R.id.flashcard_item_kor).isShown }
        assertEquals(listOf("버리다, 포기하다"), AppHost.visibleTexts(stack.topView))
    }

    @Test
    fun pressingKnowOnceMoreAfterTheLastCardLeavesTheDeckEmpty() {
        val (activity, _) = openChapter1FlashCards()
        val left = { activity.findViewById<TextView>(R.id.word_number)?.text?.toString() }
        // Chapter 1's deck starts with 10 cards.
        AppHost.waitFor { left() == "10" }

        // n runs from 9 down to -1, eleven presses in all, and the counter must read maxOf(n, 0).
        // Presses ten and eleven both expect "0", so pressing on an empty deck must leave the
        // count at 0.
        for (n in 9 downTo -1) { // ten cards known, then "know" once more on the empty deck
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the click throttle
            activity.findViewById<android.view.View>(R.id.activity_flash_complete).performClick()
            AppHost.waitFor { left() == maxOf(n, 0).toString() }
        }
        assertEquals("0", left())
        assertEquals(0, activity.findViewById<CardStackView>(R.id.activity_flash_card_stack_view).childCount)
    }

    @Test
    fun theRandomOrderSwitchShufflesAChaptersDeckAndOffKeepsChapterOrder() {
        val activity = AppHost.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        // Lazy because the words are written only after the start. The first read happens inside
        // deck, after the flash cards have opened and the table has filled.
        val chapterOrder by lazy { // read once the word tables are filled
            AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
                .query("SELECT eng FROM base_word WHERE level = 1 ORDER BY id").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        }
        // deck opens settings from the drawer, sets the random switch to the wanted value and pops
        // back. It then opens chapter 1's flash cards and records the top word chapterOrder.size
        // times, pressing repeat after each one.
        val deck = { random: Boolean ->
            activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu.performIdentifierAction(R.id.menu_item_settings, 0)
            AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment is SettingsFragment }
            val switch = (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).findPreference<SwitchPreference>("ENABLE_RANDOM_FLASH_CARD")!!
            if (switch.isChecked != random) switch.performClick()
            host.navController.popBackStack()
            val (_, stack) = openChapter1FlashCards(activity)
            val top = { stack.topView.findViewById<TextView>(R.id.flashcard_item_eng).text.toString() }
            val cards = chapterOrder.map { // each card in turn goes to the back with "repeat"
                // Waits until the top word changes, so each press moves on to the next card before
                // it is recorded.
                top().also { shown -> AppHost.tap(activity.findViewById(R.id.activity_flash_repeat)); AppHost.waitFor { top() != shown } }
            }
            host.navController.popBackStack()
            cards
        }
        // With the switch off, the deck must follow id order exactly. With it on, the order must
        // differ while the sorted words stay the same.
        assertEquals(chapterOrder, deck(false))
        val shuffled = deck(true)
        assertNotEquals(chapterOrder, shuffled)
        assertEquals(chapterOrder.sorted(), shuffled.sorted())
    }

    @Test
    fun theSpeakerReadsTheTopCardWithNoSavedReadSetting() {
        val (activity, _) = openChapter1FlashCards()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.activity_flash_speaker).performClick()
        // The full wait gives the speaker's read setup time to complete.
        AppHost.waitFor { false }
        // With no read setting saved, the first question of the read session must hold the top
        // card's word.
        assertEquals("abandon", TtsPlayer.getReadSession()?.questions?.first()?.ttsReadData?.string)
    }
}
