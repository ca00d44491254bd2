package com.valriza.ielts.ui.search

import androidx.appcompat.widget.SearchView
import com.google.android.material.navigation.NavigationView
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun typingABundledWordsPrefixShowsTheWord() {
        val activity = AppHost.startMainActivity()
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val filled = { db.query("SELECT count(*) FROM base_word WHERE eng = ?", arrayOf("abandon")).use { it.moveToFirst(); it.getInt(0) } == 1 }
        AppHost.waitFor(filled)
        activity.findViewById<NavigationView>(R.id.fragmentNavigationView).menu
            .performIdentifierAction(R.id.menu_item_search, 0)
        AppHost.waitFor { activity.findViewById<SearchView>(R.id.searchView) != null }

        activity.findViewById<SearchView>(R.id.searchView).setQuery("aband", false)

        val shown = { AppHost.visibleTexts(activity.window.decorView).contains("abandon") }
        AppHost.waitFor(shown)
        assertTrue(AppHost.visibleTexts(activity.window.decorView).toString(), shown())
    }
}
