/*
 * Callbacks for the search history list: click, delete and bookmark for one entry, plus clearing
 * all history.
 */
package app.ui.listeners;

import com.valriza.ielts.data.room.entity.SearchedWord;

public interface SearchedWordListener {

    void onSearchedWordClick(SearchedWord searchedWord);

    void onSearchedWordDeleted(SearchedWord searchedWord);

    void onSearchedWordBookmarked(SearchedWord searchedWord);

    void onSearchHistoryCleared();
}
