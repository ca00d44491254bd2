/*
 * Handles clicks on popup menu items: it flips the clicked item's checked flag, gives the item a
 * blank action view with a no-op expand listener, then hands it to the ToggleListener. setListener
 * must be called before clicks arrive. Until then each click is only logged and the item is left
 * unchanged. Both paths return false, so the click is reported as not consumed.
 */
package popup;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.valriza.ielts.WordApp;

import logging.Logger;

/**
 * Toggles the checked state of a clicked popup item and passes the item on to its listener.
 */
public final class MenuItemToggleListener implements PopupMenu.OnMenuItemClickListener {

    private ToggleListener listener;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (this.listener == null) {
            Logger.warn("!listener.isInitialized -> return");
            return false;
        }

        Logger.debug("popup clicked on item: " + item);
        Logger.debug("previous value: " + item.isChecked());
        // Receivers read isChecked() after this line, so they see the new state, not the one shown
        // before the click.
        item.setChecked(/* newState */ !item.isChecked());
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        item.setActionView(new View(WordApp.Companion.getAppContext()));
        item.setOnActionExpandListener(new NoOpActionExpandListener());

        Logger.debug("is switched?: " + item.isChecked());
        listener.onItemToggled(item);

        return false;
    }

    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }

    public interface ToggleListener {

        void onItemToggled(MenuItem item);
    }
}
