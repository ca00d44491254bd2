/*
 * Routes a delete request for selected words to LiveDataCollection, based on the fragment that
 * MyNavController reports as current.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.R;

public final class SelectionHandler {
    private final LiveDataCollection myLiveDataCollection;
    private final MyNavController myNavController;

    public SelectionHandler(LiveDataCollection myLiveDataCollection, MyNavController myNavController) {
        this.myLiveDataCollection = myLiveDataCollection;
        this.myNavController = myNavController;
    }

    /**
     * listFragUpdate 0 picks the first call of each pair and 1 picks the UserCreated variant. Any
     * other value, or any other current fragment, does nothing. intArray is passed to every call,
     * but whichItem is passed on only in the word-list fragment.
     */
    public final void handleSelection(int whichItem, int listFragUpdate, int[] intArray) {
        int currentFragId = myNavController.getCurrentFragmentId();

        if (currentFragId == R.id.myWordListFragment) {
            timber.log.Timber.i("currentFragId Must Be MyWordList");

            if (listFragUpdate == 0) {
                myLiveDataCollection.removeMyWordList(intArray, whichItem);
            } else if (listFragUpdate == 1) {
                myLiveDataCollection.removeMyUserCreatedWordList(intArray, whichItem);
            }
        } else if (currentFragId == R.id.wrongWordFragment) {
            timber.log.Timber.i("currentFragId Must Be WrongWord");

            if (listFragUpdate == 0) {
                myLiveDataCollection.deleteBaseWrongCorrectWords(intArray);
            } else if (listFragUpdate == 1) {
                myLiveDataCollection.deleteUserCreatedWrongCorrectWords(intArray);
            }
        }
    }
}
