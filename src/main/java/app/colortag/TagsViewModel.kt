/*
 * Shows a color-tag popup for a chosen word and turns each tag picked there into an insert or
 * remove call on the LiveDataCollection. onWordSelected binds the view and word to the popup and
 * opens it. selectedWordTag maps the popup's selected-tag LiveData, so the write only happens
 * while selectedWordTag has an active observer.
 */
package app.colortag

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordTag
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.enums.FlagColor
import logging.logInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TagsViewModel(
    private val context: Context,
    private val myLiveDataCollection: LiveDataCollection
) {

    private val tagStateHolder = ColorTagPopup(context)
    val selectedWordTag: LiveData<WordTag?> =
        tagStateHolder.ldSelectedWordTag.map {
            "mapLdSelectedWordTag: $it".logInfo()

            if (it != null) {
                // Resets the source to null so the same pick is not handled again; the null then
                // passes through this mapping unchanged.
                tagStateHolder.ldSelectedWordTag.value = null

                // Runs in a new Main scope that nothing cancels, and the result is only logged.
                CoroutineScope(Dispatchers.Main).launch {
                    // A CLEAR tag removes the word's tag, any other tag is inserted
                    val wordTagOperationResult =
                        if (it.tag != FlagColor.CLEAR.v) myLiveDataCollection.insertWordTag(it)
                        else myLiveDataCollection.removeWordTag(it)
                    "wordTagOperationResult: $wordTagOperationResult".logInfo()
                }
            }
            // Passes the value on unchanged, so observers still see the picked tag.
            it
        }

    fun onWordSelected(v: View, w: Word) {
        // Binds the word before showing so the popup opens for this word.
        tagStateHolder.bindWord(v, w)
        tagStateHolder.show()
    }
}
