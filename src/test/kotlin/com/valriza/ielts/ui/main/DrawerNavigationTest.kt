/*
 * Robolectric tests of the main drawer and of back navigation. Each test starts the main activity,
 * fires drawer menu items directly, then reads the nav controller's current destination or the
 * shown fragment's toolbar. One test first saves a word to a folder from a chapter word list, so
 * the smart folder list has rows, then presses back three times from a smart word list.
 * Destinations are compared as resource entry names so failures read clearly.
 */
package com.valriza.ielts.ui.main

import android.content.DialogInterface
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerNavigationTest {
    @Test
    fun eachDrawerItemOpensItsScreen() {
        val activity = AppHost.startMainActivity()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        // linkedMapOf keeps insertion order, so the expected and reached lists below line up item
        // by item. The quiz category item comes last, so the run ends on the home screen.
        val screens = linkedMapOf(
            R.id.menu_item_my_folder_selector to R.id.myFolderFragment,
            R.id.menu_item_smart_folder_selector to R.id.smartFolderFragment,
            R.id.menu_item_wrong_word to R.id.wrongWordFragment,
            R.id.menu_item_search to R.id.searchFragment,
            R.id.menu_item_alarm to R.id.alarmFragment,
            R.id.menu_item_profile to R.id.profileFragment,
            R.id.menu_item_settings to R.id.settingsFragment,
            R.id.menu_item_quiz_category to R.id.quizCategoryFragment)
        // associateWith runs the block for each key in order, so the items are opened one after
        // another and each records where it landed.
        val reached = screens.keys.associateWith { item ->
            drawer.menu.performIdentifierAction(item, 0)
            AppHost.waitFor { navController.currentDestination?.id == screens[item] }
            AppHost.waitFor { false } // the screen's own loading finishes, as when a user reads it
            navController.currentDestination?.id
        }
        assertEquals(screens.map { activity.resources.getResourceEntryName(it.value) },
            reached.values.map { it?.let(activity.resources::getResourceEntryName) })
    }

    @Test
    fun eachDrawerScreenShowsItsTitle() {
        val activity = AppHost.startMainActivity()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        // the drawer's screens with a toolbar (this build's search layout has none)
        val items = listOf(R.id.menu_item_my_folder_selector, R.id.menu_item_smart_folder_selector, R.id.menu_item_alarm, R.id.menu_item_profile,
            R.id.menu_item_settings)
        // Each title comes from the toolbar in the nav host's primary fragment, or is null when
        // that screen has no toolbar.
        val titles = items.map { item ->
            drawer.menu.performIdentifierAction(item, 0)
            AppHost.waitFor { false }
            navHost.childFragmentManager.primaryNavigationFragment?.view?.let { AppHost.find(it) { v -> v is Toolbar } as Toolbar? }?.title?.toString()
        }
        // Each toolbar title must equal its drawer item's title, in the same order.
        assertEquals(items.map { drawer.menu.findItem(it).title.toString() }, titles)
    }

    @Test
    fun backTwiceFromHomeExitsAfterGoingHomeThroughTheDrawer() {
        val activity = AppHost.startMainActivity()
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        // Search is opened first, so home is then reached through the drawer rather than being the
        // screen the app started on.
        drawer.menu.performIdentifierAction(R.id.menu_item_search, 0)
        AppHost.waitFor { false }
        drawer.menu.performIdentifierAction(R.id.menu_item_quiz_category, 0)
        AppHost.waitFor { false }

        // onBackPressed is deprecated, hence the suppression. The test calls it to press back.
        @Suppress("DEPRECATION") activity.onBackPressed()
        AppHost.waitFor { false }
        assertFalse(activity.isFinishing) // the first press only asks for a second one
        @Suppress("DEPRECATION") activity.onBackPressed()
        // The second press finishes the activity.
        AppHost.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFromASmartListOpenedThroughTheDrawerOverAChapterListEndsHome() {
        val activity = AppHost.startMainActivity()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        // Position 1 of the chapter list is tapped. Waiting for its holder ensures the list is
        // bound.
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1) != null }
        AppHost.tap(chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))
        val card = { activity.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        AppHost.waitFor { card() != null }
        // chapter 1's first word saved to a folder: the smart folders list only folders that hold words
        AppHost.tap(card()!!.findViewById<Button>(R.id.btn_action_save))
        val chooser = AppHost.dialogWith(activity.getString(R.string.basic_fldr))
        AppHost.tap(AppHost.find(chooser.window!!.decorView) { it is RadioButton }!!)
        AppHost.tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE))
        drawer.menu.performIdentifierAction(R.id.menu_item_my_folder_selector, 0)
        AppHost.waitFor { false }
        drawer.menu.performIdentifierAction(R.id.menu_item_smart_folder_selector, 0)
        AppHost.waitFor { navHost.navController.currentDestination?.id == R.id.smartFolderFragment }
        val list = { navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.quizWordList_recyclerView) }
        AppHost.waitFor { (list().adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView binds holders only near its visible range, so this helper scrolls to a
        // position and waits for the holder before returning the row.
        val row = { p: Int -> list().scrollToPosition(p); AppHost.waitFor { list().findViewHolderForAdapterPosition(p) != null }; list().findViewHolderForAdapterPosition(p)!!.itemView }
        // The search for Most often saved starts at the Top 100 row, so it matches only rows at or
        // below it.
        val top100 = (0 until list().adapter!!.itemCount).first { AppHost.visibleTexts(row(it)) == listOf("Top 100") }
        val mostSaved = (top100 until list().adapter!!.itemCount).first { AppHost.visibleTexts(row(it)) == listOf("Most often saved") }
        AppHost.tap(row(mostSaved).findViewById<TextView>(R.id.tv_item_name))
        AppHost.waitFor { navHost.navController.currentDestination?.id == R.id.smartWordListFragment }

        // After three back presses from the smart word list, the test expects the quiz category
        // screen with the activity still running.
        repeat(3) { @Suppress("DEPRECATION") activity.onBackPressed(); AppHost.waitFor { false } }
        assertEquals("quizCategoryFragment", navHost.navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
        assertFalse(activity.isFinishing) // the third press only asks for a fourth one
    }
}
