/*
 * Callback passing a clicked anchor view and its Word, the same pair ColorTagPopup.bindWord takes.
 */
package app.colortag;

import android.view.View;

import com.valriza.ielts.data.room.entity.Word;

public interface WordTagClickListener {
    void onWordTagClick(View clickedAnchor, Word clickedWord);
}
