/*
 * Exercises the flash-card home screen widget from the launcher's side, under Robolectric.
 * configure binds widget 42 to FlashCardAppWidget, runs its configure activity, picks folders in
 * the two spinners and presses Start; cards then reads the cards that the widget service's view
 * factory builds. Tests write seen_word_v_two, wrong_word and level_score rows straight into the
 * Room database, then compare the English words on the cards with the words they seeded. The saved
 * settings are checked through sharedPreference under the "appwidget_" prefix, and the live state
 * through the static FlashCardAppWidget.widgetDataMap, keyed by widget id.
 */
package com.valriza.ielts.ui.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RemoteViews
import android.widget.StackView
import android.widget.TextView
import android.widget.Spinner
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.util.enums.FolderKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlashCardWidgetTest {
    // Room's instance is static and outlives an earlier test's app: a fresh install for each test, so the words an
    // earlier case studied today are not in this case's folders.
    @Before
    fun freshInstall() = AppDatabase.destroyInstance()

    /**
     * The launcher binds widget 42 and opens its configure screen, or with [reopen] the widget's settings button opens
     * it again; the folder kind [rootLabel] and the folder [subLabel] are chosen if given.
     */
    private fun configure(rootLabel: String? = null, subLabel: String? = null, main: MainActivity = AppHost.startMainActivity(), reopen: Boolean = false): Triple<MainActivity, FlashCardAppWidgetConfigureActivity, Int> {
        val manager = shadowOf(AppWidgetManager.getInstance(main))
        val widgetId = 42 // the launcher binds a new widget to this app's provider, then opens the configure screen
        // A reopened widget keeps its earlier binding, so only a first configure binds the id.
        if (!reopen) manager.bindAppWidgetId(widgetId, android.content.ComponentName(main, FlashCardAppWidget::class.java))

        // The "configure_" extra is true only on a reopen, when the screen comes from the widget's
        // settings button.
        val intent = Intent(main, FlashCardAppWidgetConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId).putExtra("configure_", reopen)
        // setup runs create, start and resume, so the spinners exist when they are looked up.
        val configure = Robolectric.buildActivity(FlashCardAppWidgetConfigureActivity::class.java, intent).setup().get()
        val sub = configure.findViewById<Spinner>(R.id.widget_configure_spinner_sub1_folder)
        // The sub folder spinner fills after start, and a selection made before that would be
        // lost.
        AppHost.waitFor { (sub.adapter?.count ?: 0) > 0 }
        val rootSpinner = configure.findViewById<Spinner>(R.id.widget_configure_spinner_root_folder)
        rootLabel?.let { label ->
            rootSpinner.setSelection((0 until rootSpinner.adapter.count).first { rootSpinner.adapter.getItem(it) == label })
            // Choosing the root reloads the sub spinner; the wait ends once it offers the asked
            // sub folder, or, with none asked, once it shows the root's own label.
            AppHost.waitFor { sub.selectedItem?.toString() == label || (0 until sub.adapter.count).any { sub.adapter.getItem(it) == subLabel } }
        }
        subLabel?.let { label -> sub.setSelection((0 until sub.adapter.count).first { sub.adapter.getItem(it) == label }) }
        configure.findViewById<android.view.View>(R.id.btn_save_and_start).performClick()
        // The configure screen finishes after Start, and the widget's data is read only after
        // that.
        AppHost.waitFor { configure.isFinishing }
        return Triple(main, configure, widgetId)
    }

    /** The widget's cards as the launcher's stack reads them from the widget's service, once their words are loaded. */
    private fun cards(main: MainActivity, widgetId: Int): List<RemoteViews> {
        // Builds the service as the launcher's stack would and asks it for the view factory of
        // this widget id.
        val factory = Robolectric.setupService(FlashCardAppWidgetService::class.java)
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        factory.onCreate()
        // onDataSetChanged runs on every poll so the factory reloads, until the first card shows
        // non-empty English text.
        AppHost.waitFor { factory.onDataSetChanged(); factory.count > 0 && eng(main, factory.getViewAt(0)).isNotEmpty() }
        return (0 until factory.count).map { factory.getViewAt(it) }
    }

    /** The app started and its bundled words filled in (the start fills base_word in the background). */
    private fun startWithWords(): MainActivity = AppHost.startMainActivity().also { main ->
        AppHost.waitFor { AppDatabase.getAppDatabase(main).openHelper.writableDatabase.query("SELECT count(*) FROM base_word WHERE level = 5").use { it.moveToFirst(); it.getInt(0) } > 0 }
    }

    /**
     * Inflates the card's RemoteViews with no parent and reads the text of its English field.
     */
    private fun eng(main: MainActivity, card: RemoteViews) = card.apply(main, null).findViewById<TextView>(R.id.app_widget_flashcard_item_eng).text.toString()

    @Test
    fun theConfigureScreenSavesItsFolderAndTheWidgetShowsTheFlashCardLayout() {
        val (main, configure, widgetId) = configure()
        val manager = shadowOf(AppWidgetManager.getInstance(main))
        // With no root chosen, the spinner's default selection is the one that should be saved.
        val root = configure.findViewById<Spinner>(R.id.widget_configure_spinner_root_folder).selectedItem.toString()
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
        // The saved data is looked up by the prefix and the widget id widened to Long.
        assertEquals(root, WordApp.instance.sharedPreference.loadFlashCardAppWidgetData("appwidget_", widgetId.toLong())?.rootFolderName)
        assertTrue(manager.getViewFor(widgetId).findViewById<android.view.View>(R.id.app_widget_flashcard_stack_view) != null)
        // The widget's live state is also kept in the static map, keyed by the same id.
        assertTrue(FlashCardAppWidget.widgetDataMap.containsKey(widgetId))
    }

    @Test
    fun choosingWrongWordsMakesAWrongWordsWidget() {
        // Only the root is chosen, so the sub spinner keeps showing "Wrong words" and the folder
        // type must be that of WRONG_FRAG.
        val (_, _, widgetId) = configure("Wrong words")
        val saved = WordApp.instance.sharedPreference.loadFlashCardAppWidgetData("appwidget_", widgetId.toLong())
        assertEquals("Wrong words", saved?.rootFolderName)
        assertEquals(FolderKind.WRONG_FRAG.folderType, saved?.folderInfo?.type)
    }

    @Test
    fun tappingACardInTheStackFlipsIt() {
        val (main, _, widgetId) = configure("Alphabetical levels", "Chapter 1")
        val stack = shadowOf(AppWidgetManager.getInstance(main)).getViewFor(widgetId).findViewById<StackView>(R.id.app_widget_flashcard_stack_view)
        // the launcher's stack shows the service's card, marked as a collection item as its RemoteViewsAdapter does
        val card = cards(main, widgetId)[0].apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }
        // A one-item adapter, so the stack's current view is this card.
        stack.adapter = object : BaseAdapter() {
            override fun getCount() = 1
            override fun getItem(position: Int) = card
            override fun getItemId(position: Int) = 0L
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = card.apply(main, parent)
        }
        // A tap should flip the card and change its display command, which the wait below watches
        // for.
        val before = FlashCardAppWidget.widgetDataMap.getValue(widgetId).widgetDisplayCommand
        stack.performItemClick(stack.currentView, 0, 0L) // a tap on the front card, as the stack passes it on
        AppHost.waitFor { FlashCardAppWidget.widgetDataMap.getValue(widgetId).widgetDisplayCommand != before }
        assertNotEquals(before, FlashCardAppWidget.widgetDataMap.getValue(widgetId).widgetDisplayCommand)
    }

    @Test
    fun smartFoldersOfTwoKindsGiveTheirWords() {
        val main = startWithWords()
        val db = AppDatabase.getAppDatabase(main).openHelper.writableDatabase
        // Epoch seconds, the unit used for created_date in these rows.
        val now = System.currentTimeMillis() / 1000
        // Word ids 1, 2 and 3 are marked as seen today.
        for (id in 1..3) db.execSQL("INSERT INTO seen_word_v_two (wordid, created_date) VALUES (?, ?)", arrayOf<Any>(id, now)) // studied today
        // The English words of ids 1 to 3, as a set to compare against the cards in any order.
        val studied = db.query("SELECT eng FROM base_word WHERE id <= 3").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }.toSet()
        // Formats today's date as yyyy-MM-dd, so the label matches the "By date" folder for today.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        // Both folders use the same widget; from the second one on it is reopened from the
        // widget's settings button.
        listOf("By date $today", "Top 10 Most often studied").forEachIndexed { i, folder ->
            val (_, _, widgetId) = configure("Smart folders", folder, main, reopen = i > 0)
            // The folder name is the assertion message, so a failure tells which folder gave wrong
            // words.
            assertEquals(folder, studied, cards(main, widgetId).map { eng(main, it) }.toSet())
        }
    }

    @Test
    fun theOnlyCardOfAFolderSentToTheBackStaysInTheStack() {
        val main = startWithWords()
        val db = AppDatabase.getAppDatabase(main).openHelper.writableDatabase
        // Only word 1 is seen today, so the folder holds a single card.
        db.execSQL("INSERT INTO seen_word_v_two (wordid, created_date) VALUES (1, ?)", arrayOf<Any>(System.currentTimeMillis() / 1000))
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        val (_, _, widgetId) = configure("Smart folders", "By date $today", main)
        val factory = Robolectric.setupService(FlashCardAppWidgetService::class.java)
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        factory.onCreate()
        AppHost.waitFor { factory.onDataSetChanged(); factory.count > 0 }
        val word = eng(main, factory.getViewAt(0))

        // The broadcast that sends the front card to the back, for this widget id.
        FlashCardAppWidget().onReceive(main, Intent("com.valriza.ielts.onClickedSendCardToBack").putExtra("appWidgetId", widgetId))
        factory.onDataSetChanged()
        // With one card, sending it to the back must leave that same word as the only card.
        assertEquals(listOf(word), (0 until factory.count).map { eng(main, factory.getViewAt(it)) })
    }

    @Test
    fun aWidgetOnAllWordsShowsEveryStudiedWord() {
        val main = startWithWords()
        val db = AppDatabase.getAppDatabase(main).openHelper.writableDatabase
        val now = System.currentTimeMillis() / 1000
        // Id 1 is seen now, id 2 at now − 86400 (a day earlier) and id 3 at now − 172800 (two days
        // earlier), so all three fall on different days.
        for (id in 1..3) db.execSQL("INSERT INTO seen_word_v_two (wordid, created_date) VALUES (?, ?)", arrayOf<Any>(id, now - (id - 1) * 86400)) // studied on three days
        val studied = db.query("SELECT eng FROM base_word WHERE id <= 3").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }.toSet()
        // The "All words" date folder should hold every seen word, whatever its day.
        val (_, _, widgetId) = configure("Smart folders", "By date All words", main)
        assertEquals(studied, cards(main, widgetId).map { eng(main, it) }.toSet())
    }

    @Test
    fun aWidgetOnALevelFolderShowsItsLevelsAndReopensOnItsFolder() {
        val main = startWithWords()
        val db = AppDatabase.getAppDatabase(main).openHelper.writableDatabase
        for (level in listOf(1, 5)) { // wrong answers on two words of level 1 and two of level 5
            // INSERT OR IGNORE keeps an existing level_score row for the level and adds one only
            // where none exists.
            db.execSQL("INSERT OR IGNORE INTO level_score (level, score, wordListOpenCount, flashCardOpenCount, questionOpenCount) VALUES (?, 0, 0, 0, 0)", arrayOf<Any>(level))
            // LIMIT 2 marks two words of each level as wrong, four in all.
            db.execSQL("INSERT INTO wrong_word (wordid, score) SELECT id, 1 FROM base_word WHERE level = ? LIMIT 2", arrayOf<Any>(level))
        }
        // Only the level-5 wrong words are expected, since the folder covers levels 5 to 9 and
        // leaves out the level-1 pair.
        val levelFive = db.query("SELECT eng FROM base_word JOIN wrong_word ON wordid = id WHERE level = 5").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }.toSet()
        val folder = "Wrong words per 5 alphabetical levels 5~9"
        val (_, _, widgetId) = configure("Smart folders", folder, main)
        assertEquals(levelFive, cards(main, widgetId).map { eng(main, it) }.toSet())
        // the widget's settings button, then Start: the configure screen opens on the widget's folder
        val reopenedOn = { configure(main = main, reopen = true).second.findViewById<Spinner>(R.id.widget_configure_spinner_sub1_folder).selectedItem }
        assertEquals(folder, reopenedOn())
        // After choosing another folder, the next reopen must start on "Chapter 2".
        configure("Alphabetical levels", "Chapter 2", main, reopen = true)
        assertEquals("Chapter 2", reopenedOn())
    }
}
