package com.valriza.ielts.ui.main

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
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
        val screens = linkedMapOf(
            R.id.menu_item_my_folder_selector to R.id.myFolderFragment,
            R.id.menu_item_smart_folder_selector to R.id.smartFolderFragment,
            R.id.menu_item_wrong_word to R.id.wrongWordFragment,
            R.id.menu_item_search to R.id.searchFragment,
            R.id.menu_item_alarm to R.id.alarmFragment,
            R.id.menu_item_profile to R.id.profileFragment,
            R.id.menu_item_settings to R.id.settingsFragment,
            R.id.menu_item_quiz_category to R.id.quizCategoryFragment)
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
        val titles = items.map { item ->
            drawer.menu.performIdentifierAction(item, 0)
            AppHost.waitFor { false }
            navHost.childFragmentManager.primaryNavigationFragment?.view?.let { AppHost.find(it) { v -> v is Toolbar } as Toolbar? }?.title?.toString()
        }
        assertEquals(items.map { drawer.menu.findItem(it).title.toString() }, titles)
    }

    @Test
    fun backTwiceFromHomeExitsAfterGoingHomeThroughTheDrawer() {
        val activity = AppHost.startMainActivity()
        val drawer = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
        drawer.menu.performIdentifierAction(R.id.menu_item_search, 0)
        AppHost.waitFor { false }
        drawer.menu.performIdentifierAction(R.id.menu_item_quiz_category, 0)
        AppHost.waitFor { false }

        @Suppress("DEPRECATION") activity.onBackPressed()
        AppHost.waitFor { false }
        assertFalse(activity.isFinishing) // the first press only asks for a second one
        @Suppress("DEPRECATION") activity.onBackPressed()
        AppHost.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
