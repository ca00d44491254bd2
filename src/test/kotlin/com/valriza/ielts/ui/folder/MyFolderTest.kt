package com.valriza.ielts.ui.folder

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog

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
}
