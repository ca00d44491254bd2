package com.valriza.ielts.ui.folder

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_my_folder_selector, 0)
        AppHost.waitFor { activity.findViewById<android.view.View>(R.id.fab_create_new_folder) != null }

        activity.findViewById<android.view.View>(R.id.fab_create_new_folder).performClick()
        val titleInput = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findEditText) }
        AppHost.waitFor { titleInput() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = titleInput()!!
        input.setText("Travel words")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val shown = { AppHost.visibleTexts(activity.window.decorView).contains("Travel words") }
        AppHost.waitFor(shown)
        assertTrue(AppHost.visibleTexts(activity.window.decorView).toString(), shown())
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        db.query("SELECT count(*) FROM folder WHERE title = ?", arrayOf("Travel words")).use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
    }

    private fun findEditText(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theTargetFolderRowShowsTheChosenTargetFolder() {
        val activity = AppHost.startMainActivity()
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(activity.findViewById<View>(R.id.quickActionNavigationView), false)
        val panel = activity.findViewById<RecyclerView>(R.id.list_menu_items)
        val row = { (0 until panel.childCount).map { panel.getChildAt(it) }
            .firstOrNull { AppHost.visibleTexts(it).contains(activity.getString(R.string.set_target_folder)) } }
        AppHost.waitFor { row() != null }
        tap(row()!!)

        val chooser = dialogWith(activity.getString(R.string.basic_fldr))
        tap(find(chooser.window!!.decorView) { it is RadioButton }!!)
        tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE))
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
        AppHost.waitFor { folders()?.findViewHolderForAdapterPosition(0) != null }
        tap(folders()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))
        AppHost.waitFor { navHost.navController.currentDestination?.id == R.id.myWordListFragment }

        val toolbar = find(navHost.childFragmentManager.primaryNavigationFragment!!.requireView()) { it is Toolbar } as Toolbar
        toolbar.menu.performIdentifierAction(R.id.menu_action_delete_folder, 0)
        tap(dialogWith(activity.getString(R.string.dialog_confirm_delete_folder)).getButton(DialogInterface.BUTTON_POSITIVE))
        AppHost.waitFor { false }

        assertEquals("myFolderFragment", navHost.navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        db.query("SELECT count(*) FROM folder").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    /** A user's next tap comes a moment later: the double-click guard lets it through. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a few frames pass after the tap
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun dialogWith(text: String): AlertDialog {
        val found = { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing && AppHost.visibleTexts(it.window!!.decorView).contains(text) } }
        AppHost.waitFor { found() != null }
        return found() as AlertDialog
    }
}
