package com.valriza.ielts.ui.addWord

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import com.valriza.ielts.util.enums.ListItemType2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddWordTest {
    @Test
    fun theChoosersTypeAWordOptionOpensTheAddWordScreenWhichStoresTheWord() {
        val activity = AppHost.startMainActivity()
        // the quick-action panel's "add words" item
        ViewModelProvider(activity)[MainViewModelKT::class.java].quickActionViewModel
            .userClickedOnQuickActionItem(ListItemType2.ITEM_ADD_WORDS.item.id)
        AppHost.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        chooser.listView.performItemClick(null, 2, 2) // "type a word"
        AppHost.waitFor { activity.findViewById<TextView>(R.id.addWord_actv_eng) != null }

        activity.findViewById<TextView>(R.id.addWord_actv_eng).text = "serendipity"
        activity.findViewById<TextView>(R.id.addWord_tiet_kor).text = "뜻밖의 행운"
        activity.findViewById<TextView>(R.id.addWord_tiet_synonym).text = "luck, fortune"
        activity.findViewById<android.view.View>(R.id.addWord_btn_save).performClick()

        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val stored = { db.query("SELECT w.kor, s.synonym_list FROM user_created_word w JOIN synonym_antonym_user_created_v_two s ON s.wordid = w.id WHERE w.eng = ?",
            arrayOf("serendipity")).use { if (it.moveToFirst()) it.getString(0) + " / " + it.getString(1) else null } }
        AppHost.waitFor { stored() != null && activity.findViewById<TextView>(R.id.addWord_actv_eng).text.isEmpty() }
        assertEquals("뜻밖의 행운 / [\"luck\",\"fortune\"]", stored())
        assertEquals("", activity.findViewById<TextView>(R.id.addWord_actv_eng).text.toString()) // the form is cleared for the next word
    }
}
