/*
 * Covers saving chapter words into folders and deleting them again, driving MainActivity under
 * Robolectric and reading the my_word_v_two and folder tables to check what was stored. The
 * helpers build on each other: openChooserForFirstWordOfChapterOne opens chapter 1's list and taps
 * Save on its first card. saveFirstWordOfChapterOne completes that save into the first folder and
 * waits for the row, and openSavedFolder reaches that folder's list through the drawer. savedIn
 * lists the titles of the folders holding a word, so an empty list means it is saved nowhere. Each
 * test starts from a destroyed database instance, and every tap advances the clock first.
 */
package com.valriza.ielts.ui.quizwordlist

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.quickaction.BaseWordListAdapter
import com.valriza.ielts.AppHost
import com.valriza.ielts.AppHost.dialogWith
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.ui.main.MainActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SaveWordToFolderTest {
    // Room's instance is static and outlives an earlier test's app: each test starts from a fresh install.
    @Before
    fun freshInstall() = AppDatabase.destroyInstance()

    /**
     * Depth-first: returns the view itself if it is of type, otherwise the first match among its
     * children in child order, or null if there is none.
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

    /** Taps Save on the first card of chapter 1's word list; returns the activity, the word and the folder chooser. */
    private fun openChooserForFirstWordOfChapterOne(): Triple<MainActivity, Word, AlertDialog> {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1) != null }
        tap(chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))
        val words = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        val listed = { (words()?.adapter as? BaseWordListAdapter)?.getWordList().orEmpty() }
        AppHost.waitFor { listed().isNotEmpty() && words()?.findViewHolderForAdapterPosition(0) != null }
        // The adapter's first word is the one on card 0, whose Save is tapped below.
        val word = listed()[0]

        // Save on the first card: no target folder is set, so the folder chooser opens with the first start's folder.
        tap(words()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_save))
        return Triple(activity, word, dialogWith(activity.getString(R.string.basic_fldr)))
    }

    /** Saves chapter 1's first word into the first start's folder from its card; returns the activity and the word. */
    private fun saveFirstWordOfChapterOne(): Pair<MainActivity, Word> {
        val (activity, word, chooser) = openChooserForFirstWordOfChapterOne()
        // The first radio button found in the chooser selects the first folder it lists.
        tap(find(chooser.window!!.decorView, RadioButton::class.java)!!)
        tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE))
        // Returns only once the row for this word exists, so callers can open the folder straight
        // away.
        AppHost.waitFor { savedIn(activity, word).isNotEmpty() }
        return activity to word
    }

    /**
     * One folder title per my_word_v_two row of the word, so a word held by two rows appears
     * twice.
     */
    private fun savedIn(activity: MainActivity, word: Word): List<String> =
        AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
            .query("SELECT f.title FROM my_word_v_two m JOIN folder f ON f.no = m.folder_no WHERE m.wordid = ?", arrayOf<Any>(word.id))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /** From the drawer's folders, opens the first start's folder's word list; returns its first card once shown. */
    private fun openSavedFolder(activity: MainActivity): View {
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_my_folder_selector, 0)
        val folders = { activity.findViewById<RecyclerView>(R.id.quizWordList_recyclerView) }
        AppHost.waitFor { folders()?.findViewHolderForAdapterPosition(0) != null }
        tap(folders()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))
        // Re-run on each poll because the folder's word list replaces the earlier screen's views.
        val card = { activity.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        AppHost.waitFor { card() != null }
        return card()!!
    }

    /** Sorts the shown word list by [order] from its sort button, then taps its first [count] cards; returns the words they show checked. */
    private fun sortAndCheck(activity: MainActivity, order: String, count: Int): List<String> {
        val words = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val listed = { (words.adapter as BaseWordListAdapter).getWordList().orEmpty().map { it.eng } }
        // The order before sorting; the assert below fails if the chosen sort leaves it unchanged.
        val before = listed()
        tap(AppHost.find(activity.window.decorView) { it.id == R.id.btn_sort && it.isShown }!!)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener with the item titled order, as a tap on that item would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick((0 until popup.menu.size()).map(popup.menu::getItem).first { it.title == order })
        assertTrue(AppHost.waitFor { listed() != before }) // the sort changed the order
        // Each card i is scrolled to, waited for with 20 ms looper idles, tapped and awaited
        // checked; the English it shows is returned in tap order.
        return (0 until count).map { i ->
            words.scrollToPosition(i) // a card fills most of the screen
            val card = { words.findViewHolderForAdapterPosition(i)?.itemView as? MaterialCardView }
            AppHost.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); card() != null }
            tap(card()!!)
            AppHost.waitFor { card()?.isChecked == true }
            card()!!.findViewById<TextView>(R.id.english).text.toString()
        }
    }

    @Test
    fun afterASortSaveAndDeleteTakeTheWordsShownChecked() {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1) != null }
        tap(chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))
        AppHost.waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        // Z to A puts the two alphabetically last words on cards 0 and 1, so those two are the
        // ones checked.
        val checked = sortAndCheck(activity, "Z to A", 2)
        // The action bar's Save takes the checked words, not the first card.
        tap(activity.findViewById(R.id.menu_action_save_word))
        val chooser = dialogWith(activity.getString(R.string.basic_fldr))
        tap(find(chooser.window!!.decorView, RadioButton::class.java)!!)
        tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE))
        val saved = {
            AppDatabase.getAppDatabase(activity).openHelper.readableDatabase.query("SELECT b.eng FROM my_word_v_two m JOIN base_word b ON b.id = m.wordid")
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }.sorted()
        }
        AppHost.waitFor { saved().isNotEmpty() }
        assertEquals(checked.sorted(), saved())

        openSavedFolder(activity)
        // A to Z in the folder puts the earlier of the two saved words first, so that one is
        // deleted.
        val deleted = sortAndCheck(activity, "A to Z", 1)
        tap(activity.findViewById(R.id.menu_action_delete_word))
        tap(dialogWith(activity.getString(R.string.dialog_confirm_remove_words)).getButton(DialogInterface.BUTTON_POSITIVE))
        // Waits until one of the two rows is gone; what remains must be exactly the word that was
        // not deleted.
        AppHost.waitFor { saved().size < 2 }
        assertEquals((checked - deleted).sorted(), saved())
    }

    @Test
    fun aWordSavedFromAChaptersWordListLandsInTheChosenFolder() {
        val (activity, word) = saveFirstWordOfChapterOne()
        assertEquals(listOf(activity.getString(R.string.basic_fldr)), savedIn(activity, word))
    }

    @Test
    fun aFolderMadeFromTheChoosersNewFolderIsListedWhenTheChooserComesBack() {
        val (activity, word, chooser) = openChooserForFirstWordOfChapterOne()
        // The neutral button opens the new-folder dialog with its title field.
        tap(chooser.getButton(DialogInterface.BUTTON_NEUTRAL))
        val titleInput = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it, EditText::class.java) } }
        AppHost.waitFor { titleInput() != null }
        titleInput()!!.setText("Phrasal verbs")
        // At this point the latest dialog is the title dialog, and its positive button creates the
        // folder.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        val back = dialogWith("Phrasal verbs") // the chooser opens again by itself, the new folder in it
        // The row must be a direct child of the chooser's RecyclerView and show the new title, so
        // its radio button picks that folder and not the first one.
        val row = AppHost.find(back.window!!.decorView) { it.parent is RecyclerView && AppHost.visibleTexts(it).contains("Phrasal verbs") }!!
        tap(find(row, RadioButton::class.java)!!)
        tap(back.getButton(DialogInterface.BUTTON_POSITIVE))
        AppHost.waitFor { savedIn(activity, word).isNotEmpty() }
        assertEquals(listOf("Phrasal verbs"), savedIn(activity, word))
    }

    @Test
    fun theActionBarsDeleteRemovesTheSelectedWordFromTheFolder() {
        val (activity, word) = saveFirstWordOfChapterOne()
        openSavedFolder(activity).performLongClick() // selects the card and opens the action bar
        // The delete action exists only once selection has opened the action bar.
        AppHost.waitFor { activity.findViewById<View>(R.id.menu_action_delete_word) != null }
        tap(activity.findViewById(R.id.menu_action_delete_word))
        tap(dialogWith(activity.getString(R.string.dialog_confirm_remove_words)).getButton(DialogInterface.BUTTON_POSITIVE))
        AppHost.waitFor { savedIn(activity, word).isEmpty() }
        assertEquals(emptyList<String>(), savedIn(activity, word))
    }

    @Test
    fun aCardsDeleteButtonRemovesItsWordFromTheFolder() {
        val (activity, word) = saveFirstWordOfChapterOne()
        // After the save, chapter 1's list is still shown and card 0 is the saved word's card.
        val chapterCard = activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(chapterCard.findViewById<Button>(R.id.btn_action_delete).isShown) // a chapter's list deletes no word
        val delete = openSavedFolder(activity).findViewById<Button>(R.id.btn_action_delete)
        assertTrue(delete.isShown)
        tap(delete)
        tap(dialogWith(activity.getString(R.string.dialog_confirm_remove_words)).getButton(DialogInterface.BUTTON_POSITIVE))
        AppHost.waitFor { savedIn(activity, word).isEmpty() }
        assertEquals(emptyList<String>(), savedIn(activity, word))
    }
}
