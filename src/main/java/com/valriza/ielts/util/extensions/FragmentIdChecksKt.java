/*
 * Predicates that compare a navigation destination id with fixed fragment id constants. Only
 * isQuizFragment has a side effect: a debug log when it matches.
 */
package com.valriza.ielts.util.extensions;

import com.valriza.ielts.R;

import logging.Logger;

/**
 * Utility functions to check if the given destination id matches specific fragments.
 */
public final class FragmentIdChecksKt {
    public static final boolean isQuizFragment(int destinationId) {
        boolean isQuiz = false;
        if (destinationId == R.id.quizFragment) {
            isQuiz = true;
        }
        // Logs only on a match; the result is the plain id comparison.
        if (isQuiz) {
            Logger.debug("CURRENT FRAG IS QUIZ");
        }
        return isQuiz;
    }

    public static final boolean isAlarmFragment(int destinationId) {
        // Plain id equality; like every check here except isQuizFragment, it logs nothing.
        return destinationId == R.id.alarmFragment;
    }

    public static final boolean isFlashCardFragment(int destinationId) {
        return destinationId == R.id.flashCardFragment;
    }
    public static final boolean isMyFolderFragment(int destinationId) {
        return destinationId == R.id.myFolderFragment;
    }

    public static final boolean isProfileFragment(int destinationId) {
        return destinationId == R.id.profileFragment;
    }

    public static final boolean isQuizCategoryFragment(int destinationId) {
        return destinationId == R.id.quizCategoryFragment;
    }

    public static final boolean isWordListFragment(int destinationId) {
        switch (destinationId) {
            // Five destinations count as word lists, wrongWordFragment among them, so that
            // destination also satisfies isWrongWordFragment. When the two must be told apart,
            // test the narrower check first.
            case R.id.allWordListFragment:
            case R.id.myWordListFragment:
            case R.id.newWordListFragment:
            case R.id.smartWordListFragment:
            case R.id.wrongWordFragment:
                return true;
            default:
                return false;
        }
    }

    public static final boolean isSearchFragment(int destinationId) {
        return destinationId == R.id.searchFragment;
    }

    public static final boolean isSettingsFragment(int destinationId) {
        return destinationId == R.id.settingsFragment;
    }

    public static final boolean isSmartFolderFragment(int destinationId) {
        return destinationId == R.id.smartFolderFragment;
    }

    public static final boolean isWrongWordFragment(int destinationId) {
        return destinationId == R.id.wrongWordFragment;
    }
}
