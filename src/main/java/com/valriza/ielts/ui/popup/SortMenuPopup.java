/*
 * Shows a sort-criteria popup anchored to a view and reports the chosen WordSortOrder type code to
 * a listener. showSortMenu picks the menu resource from the current fragment id: the wrong-word
 * fragment gets its own menu, four word-list fragments share another, and any other id shows
 * nothing. A menu click goes to handleSortSelection, which maps the item id to a sort code before
 * calling the listener.
 */
package com.valriza.ielts.ui.popup;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.WordSortOrder;

import logging.Logger;

public final class SortMenuPopup {
    private final View view;
    private final SortListener listener;

    /**
     * Receives the numeric code from WordSortOrder.getType(), not the enum constant.
     */
    public interface SortListener {
        void onSortSelected(int sortType);
    }

    public SortMenuPopup(View v, SortListener listener) {
        this.view = v;
        this.listener = listener;
    }

    public SortListener getListener() {
        return listener;
    }

    public void showSortMenu(int fragmentId) {
        Integer menuResource = null;
        switch (fragmentId) {
            case R.id.wrongWordFragment:
                menuResource = R.menu.menu_sort_criteria_wrong_word;
                break;

            case R.id.allWordListFragment:
            case R.id.myWordListFragment:
            case R.id.newWordListFragment:
            case R.id.smartWordListFragment:
                menuResource = R.menu.menu_sort_criteria_quiz_word;
                break;

            default:
                break;
        }

        // An unlisted fragment id leaves menuResource null, so no popup appears and the listener
        // is never called.
        if (menuResource == null) return;

        Logger.logDebug("rMenu: " + menuResource);

        // The popup is built with the application context taken from WordApp, while view only
        // serves as the anchor.
        PopupMenu popup = new PopupMenu(WordApp.companion.getInstance3().getAppContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(menuResource, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> handleSortSelection(this, item));
        popup.show();
    }

    private static boolean handleSortSelection(SortMenuPopup popup, MenuItem item) {
        Logger.logInfo("item: " + item);

        Integer sortType = null;
        switch (item.getItemId()) {
            case R.id.menu_sort_random:
                sortType = WordSortOrder.RANDOM.getType();
                break;
            case R.id.menu_sort_word_ascending:
                sortType = WordSortOrder.ENG_ASC.getType();
                break;
            case R.id.menu_sort_word_descending:
                sortType = WordSortOrder.ENG_DESC.getType();
                break;
            case R.id.menu_sort_wrong_rate_ascending:
                sortType = WordSortOrder.RATE_ASC.getType();
                break;
            case R.id.menu_sort_wrong_rate_descending:
                sortType = WordSortOrder.RATE_DESC.getType();
                break;
            case R.id.menu_sort_frequency:
                sortType = WordSortOrder.FREQUENCY.getType();
                break;
        }

        // An item id that matches no case, for example a menu entry added without a matching case
        // here, returns without notifying the listener.
        if (sortType == null) return false;

        popup.getListener().onSortSelected(sortType);

        // Both paths return false, so the click is never reported to PopupMenu as consumed.
        return false;
    }
}
