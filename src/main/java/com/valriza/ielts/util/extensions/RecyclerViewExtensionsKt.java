/*
 * Finds the tag button in the row at an adapter position, for either of two view holder types, and
 * logs both the holder and the result.
 */
package com.valriza.ielts.util.extensions;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.word.adapter.WordAdapter;
import app.ui.wordlist.QuizWordListAdapter;

import logging.Logger;

public final class RecyclerViewExtensionsKt {
    public static final View findTagButton(RecyclerView recyclerView, int position) {
        Button quizCardTagButton;
        Button wordCardTagButton;
        // Returns null when no holder is bound to that position, such as a row off screen, and the
        // instanceof checks below then fail.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        Logger.debug("viewHolder: " + viewHolder);
        if (viewHolder instanceof QuizWordListAdapter.QuizWordViewHolder) {
            wordCardTagButton = ((QuizWordListAdapter.QuizWordViewHolder) viewHolder).getTagButton();
        } else if (viewHolder instanceof WordAdapter.WordViewHolder) {
            wordCardTagButton = ((WordAdapter.WordViewHolder) viewHolder).getTagButton();
        } else {
            // Any other holder type also yields null.
            quizCardTagButton = null;
            Logger.debug("tagView: " + quizCardTagButton);
            return quizCardTagButton;
        }
        quizCardTagButton = wordCardTagButton;
        Logger.debug("tagView: " + quizCardTagButton);
        return quizCardTagButton;
    }
}
