/*
 * Callbacks a word list adapter uses to report card clicks and long clicks, and to ask for a
 * card's checked state and its item position.
 */
package app.ui.listeners;

import android.view.View;

import app.wordlist.WordListAdapterClickedInfo;

import com.valriza.ielts.data.room.entity.Word;

public interface WordCardListener {

    void onWordClick(WordListAdapterClickedInfo clickedInfo);

    void onWordLongClick(WordListAdapterClickedInfo clickedInfo);

    boolean isWordChecked(int wordInfoIndex);

    int getItemPosition(View parent);

    void onWordSelected(Word word);

    void clearSelection();

}
