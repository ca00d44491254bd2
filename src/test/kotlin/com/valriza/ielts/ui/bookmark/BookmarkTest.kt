/*
 * Covers bookmarks end to end: saving one, listing it from the toolbar's bookmark menu, going to
 * its word list, deleting it, and going back after a go-to. Each test starts from a fresh
 * database. A bookmark is made either through the view model's bookmarkManager, first the word and
 * then the folder info, or by tapping a word card's bookmark button. The system clock is moved
 * ahead before taps because the app throttles quick repeated clicks, and every result that arrives
 * later is polled with AppHost.waitFor.
 */
package com.valriza.ielts.ui.bookmark

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import com.valriza.ielts.util.enums.FolderKind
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
class BookmarkTest {
    // Room's instance is static and outlives an earlier test's app: each test starts from a fresh install.
    @Before
    fun freshInstall() = AppDatabase.destroyInstance()

    @Test
    fun aSavedBookmarkIsListedFromTheToolbarAndGoesToItsWordList() {
        val activity = AppHost.startMainActivity()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        val vm = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        // what a word card's bookmark tap ends in (DbCallbackViewModel.callbackAddedBookmark)
        vm.bookmarkManager.setTempWord(Word(id = 1, eng = "abandon"))
        // The folder info names the list the bookmark leads back to: the ALPHA_NEW type, folder 1
        // named "A", with 30 words.
        vm.bookmarkManager.addBookmarkInfo(FolderDao.FolderInfo().apply {
            type = FolderKind.ALPHA_NEW.folderType; folderNo = 1; folderName = "A"; wordCount = 30 })
        // The bookmark is stored asynchronously. It is read back from WordApp's own
        // bookmarkManager rather than the view model's.
        AppHost.waitFor { WordApp.instance.bookmarkManager.getBookmarks().isNotEmpty() }
        assertEquals(listOf("abandon"), WordApp.instance.bookmarkManager.getBookmarks().map { it.savedWordEng })

        // Ten seconds after the last click, so the click throttle lets the menu action through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        activity.findViewById<MaterialToolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.menu_show_bookmark, 0)
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The list fills after the dialog shows, so poll its texts until the saved word appears.
        AppHost.waitFor { AppHost.visibleTexts(dialog.window!!.decorView).any { it.contains("abandon") } }
        val title = dialog.window!!.decorView.findViewById<TextView>(R.id.quick_action_title)
        assertTrue(title.text.contains("abandon"))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        // Tapping the row's title is the go-to: it must navigate to newWordListFragment.
        title.performClick()
        AppHost.waitFor { navController.currentDestination?.id == R.id.newWordListFragment }
        // Comparing resource entry names makes a failure print a readable destination rather than
        // a number.
        assertEquals("newWordListFragment", navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
    }

    @Test
    fun aBookmarkMadeInAllWordsIsListedUnderTheAllWordsFolder() {
        val activity = AppHost.startMainActivity()
        // tap first idles the looper for two seconds, past the double-click guard.
        AppHost.tap(activity.findViewById(R.id.category_type_all_words))
        val title = { activity.findViewById<MaterialToolbar>(R.id.my_toolbar)?.title?.toString() }
        val card = { activity.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        // Both the title and the first card must be ready before the card's bookmark button is
        // tapped.
        AppHost.waitFor { title() == "All words" && card() != null }
        assertEquals("All words", title())
        AppHost.tap(card()!!.findViewById(R.id.btn_action_bookmark))
        AppHost.waitFor { WordApp.instance.bookmarkManager.getBookmarks().isNotEmpty() }

        activity.findViewById<MaterialToolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.menu_show_bookmark, 0)
        val listed = { AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView) }
        // A bookmark made in the all-words list must carry the "All words" folder label, not a
        // chapter's.
        AppHost.waitFor { listed().contains("Folder: All words") }
        assertTrue(listed().toString(), listed().contains("Folder: All words"))
    }

    @Test
    fun deletingABookmarkFromTheListRemovesIt() {
        val activity = AppHost.startMainActivity()
        val vm = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        vm.bookmarkManager.setTempWord(Word(id = 1, eng = "abandon"))
        vm.bookmarkManager.addBookmarkInfo(FolderDao.FolderInfo().apply {
            type = FolderKind.ALPHA_NEW.folderType; folderNo = 1; folderName = "A"; wordCount = 30 })
        AppHost.waitFor { WordApp.instance.bookmarkManager.getBookmarks().isNotEmpty() }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        activity.findViewById<MaterialToolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.menu_show_bookmark, 0)
        // Poll until the list's row button exists; that button deletes the bookmark.
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.quick_action_button) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.findViewById<View>(R.id.quick_action_button).performClick()

        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // The deletion is checked in the bookmark_info table itself, and then on the still-open
        // dialog, which must no longer show the word.
        val rows = { db.query("SELECT count(*) FROM bookmark_info").use { it.moveToFirst(); it.getInt(0) } }
        AppHost.waitFor { rows() == 0 }
        assertEquals(0, rows())
        assertTrue(AppHost.visibleTexts(dialog.window!!.decorView).none { it.contains("abandon") })
    }

    @Test
    fun backFromABookmarksGoToMadeInAnotherChaptersListShowsNoWrongList() {
        val activity = AppHost.startMainActivity()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        val chapters = { activity.findViewById<RecyclerView>(R.id.quiz_recyclerView) }
        val title = { activity.findViewById<MaterialToolbar>(R.id.my_toolbar)?.title?.toString() }
        val card = { activity.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        // openChapter waits for the chapter list, scrolls chapter n into view and taps its
        // open-word-list button. It then waits for that chapter's title and first card, so for n =
        // 3 the title must read "Alphabetical chapter 3".
        val openChapter = { n: Int ->
            AppHost.waitFor { chapters()?.findViewHolderForAdapterPosition(1) != null }
            chapters().scrollToPosition(n)
            AppHost.waitFor { chapters().findViewHolderForAdapterPosition(n) != null }
            AppHost.tap(chapters().findViewHolderForAdapterPosition(n)!!.itemView.findViewById(R.id.btn_action_open_word_list))
            AppHost.waitFor { title() == "Alphabetical chapter $n" && card() != null }
        }
        // A word is bookmarked in chapter 1; after going back, chapter 3 is opened, so the go-to
        // leads away from the list on screen.
        openChapter(1)
        AppHost.tap(card()!!.findViewById(R.id.btn_action_bookmark))
        AppHost.waitFor { WordApp.instance.bookmarkManager.getBookmarks().isNotEmpty() }
        @Suppress("DEPRECATION") activity.onBackPressed()
        openChapter(3)

        activity.findViewById<MaterialToolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.menu_show_bookmark, 0)
        val goTo = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewById<TextView>(R.id.quick_action_title) }
        AppHost.waitFor { goTo() != null }
        AppHost.tap(goTo()!!)
        // The go-to must land on chapter 1's list, the chapter the bookmark was made in.
        AppHost.waitFor { title() == "Alphabetical chapter 1" }
        @Suppress("DEPRECATION") activity.onBackPressed()
        // The full wait lets any pending navigation settle. Back must then reach the chapter list
        // itself, not another word list.
        AppHost.waitFor { false }
        assertEquals("quizCategoryFragment", navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
    }
}
