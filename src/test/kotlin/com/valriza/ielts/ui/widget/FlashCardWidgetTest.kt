package com.valriza.ielts.ui.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.Spinner
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.util.enums.FolderKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlashCardWidgetTest {
    /** The launcher binds widget 42 and opens its configure screen; the folder kind [rootLabel] is chosen if given. */
    private fun configure(rootLabel: String? = null): Triple<MainActivity, FlashCardAppWidgetConfigureActivity, Int> {
        val main = AppHost.startMainActivity()
        val manager = shadowOf(AppWidgetManager.getInstance(main))
        val widgetId = 42 // the launcher binds a new widget to this app's provider, then opens the configure screen
        manager.bindAppWidgetId(widgetId, android.content.ComponentName(main, FlashCardAppWidget::class.java))

        val intent = Intent(main, FlashCardAppWidgetConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val configure = Robolectric.buildActivity(FlashCardAppWidgetConfigureActivity::class.java, intent).setup().get()
        val sub = configure.findViewById<Spinner>(R.id.widget_configure_spinner_sub1_folder)
        AppHost.waitFor { (sub.adapter?.count ?: 0) > 0 }
        val rootSpinner = configure.findViewById<Spinner>(R.id.widget_configure_spinner_root_folder)
        rootLabel?.let { label ->
            rootSpinner.setSelection((0 until rootSpinner.adapter.count).first { rootSpinner.adapter.getItem(it) == label })
            AppHost.waitFor { sub.selectedItem?.toString() == label }
        }
        configure.findViewById<android.view.View>(R.id.btn_save_and_start).performClick()
        AppHost.waitFor { configure.isFinishing }
        return Triple(main, configure, widgetId)
    }

    @Test
    fun theConfigureScreenSavesItsFolderAndTheWidgetShowsTheFlashCardLayout() {
        val (main, configure, widgetId) = configure()
        val manager = shadowOf(AppWidgetManager.getInstance(main))
        val root = configure.findViewById<Spinner>(R.id.widget_configure_spinner_root_folder).selectedItem.toString()
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
        assertEquals(root, WordApp.instance.sharedPreference.loadFlashCardAppWidgetData("appwidget_", widgetId.toLong())?.rootFolderName)
        assertTrue(manager.getViewFor(widgetId).findViewById<android.view.View>(R.id.app_widget_flashcard_stack_view) != null)
        assertTrue(FlashCardAppWidget.widgetDataMap.containsKey(widgetId))
    }

    @Test
    fun choosingWrongWordsMakesAWrongWordsWidget() {
        val (_, _, widgetId) = configure("Wrong words")
        val saved = WordApp.instance.sharedPreference.loadFlashCardAppWidgetData("appwidget_", widgetId.toLong())
        assertEquals("Wrong words", saved?.rootFolderName)
        assertEquals(FolderKind.WRONG_FRAG.folderType, saved?.folderInfo?.type)
    }

    @Test
    fun tappingTheWidgetCardFlipsIt() {
        val (main, _, widgetId) = configure()
        val before = FlashCardAppWidget.widgetDataMap.getValue(widgetId).widgetDisplayCommand
        shadowOf(AppWidgetManager.getInstance(main)).getViewFor(widgetId).findViewById<android.view.View>(R.id.app_widget_flashcard_card).performClick()
        AppHost.waitFor { FlashCardAppWidget.widgetDataMap.getValue(widgetId).widgetDisplayCommand != before }
        assertNotEquals(before, FlashCardAppWidget.widgetDataMap.getValue(widgetId).widgetDisplayCommand)
    }
}
