/*
 * Checks a first start end to end: AppHost launches MainActivity, the nav host must open on the
 * chapter list, and base_word must end up holding as many rows as the two bundled JSON arrays
 * together. Both checks poll through AppHost.waitFor, since the chapter rows and the table fill
 * arrive after the launch returns.
 */
package com.valriza.ielts

import androidx.navigation.fragment.NavHostFragment
import com.valriza.ielts.data.room.AppDatabase
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theFirstStartFillsTheWordsFromTheBundledDataAndOpensOnTheChapters() {
        val activity = AppHost.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        assertEquals(R.id.quizCategoryFragment, host.navController.currentDestination?.id)
        val chapters = { AppHost.visibleTexts(activity.window.decorView).filter { it.startsWith("Chapter") } }
        // The chapter rows appear only once the data has loaded, so poll until at least two are
        // shown before comparing the first two.
        AppHost.waitFor { chapters().size >= 2 }
        assertEquals(listOf("Chapter 0", "Chapter 1"), chapters().take(2))

        // The expected count is the sum of both arrays' lengths: arrays of 3 and 4 entries would
        // require 7 rows.
        val bundled = listOf("words/basetable.json", "words/basetable_2.json")
            .sumOf { JSONArray(activity.assets.open(it).bufferedReader().readText()).length() }
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val stored = { db.query("SELECT count(*) FROM base_word").use { it.moveToFirst(); it.getInt(0) } }
        AppHost.waitFor { stored() == bundled } // the first start fills the tables off the main thread
        assertEquals(bundled, stored())
    }
}
