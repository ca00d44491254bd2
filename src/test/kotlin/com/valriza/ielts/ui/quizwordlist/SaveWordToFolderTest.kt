package com.valriza.ielts.ui.quizwordlist

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.quickaction.BaseWordListAdapter
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SaveWordToFolderTest {
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** A user's next tap comes a moment later: the double-click guard lets it through. */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    /** The showing dialog whose title or buttons read [text] (the host has no TTS engine: its notice may be open too). */
    private fun dialogWith(text: String): AlertDialog {
        val found = { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing && AppHost.visibleTexts(it.window!!.decorView).contains(text) } }
        AppHost.waitFor { found() != null }
        return found() as AlertDialog
    }

    @Test
    fun aWordSavedFromAChaptersWordListLandsInTheChosenFolder() {
        val activity = AppHost.startMainActivity()
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        AppHost.waitFor { chapters.findViewHolderForAdapterPosition(1) != null }
        tap(chapters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_action_open_word_list))
        val words = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        val listed = { (words()?.adapter as? BaseWordListAdapter)?.getWordList().orEmpty() }
        AppHost.waitFor { listed().isNotEmpty() && words()?.findViewHolderForAdapterPosition(0) != null }
        val word = listed()[0]

        // Save on the first card: no target folder is set, so the folder chooser opens with the first start's folder.
        tap(words()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btn_action_save))
        val chooser = dialogWith(activity.getString(R.string.basic_fldr))
        tap(find(chooser.window!!.decorView, RadioButton::class.java)!!)
        tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE))

        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val saved = {
            db.query("SELECT f.title FROM my_word_v_two m JOIN folder f ON f.no = m.folder_no WHERE m.wordid = ?", arrayOf<Any>(word.id))
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }
        AppHost.waitFor { saved().isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.basic_fldr)), saved())
    }
}
