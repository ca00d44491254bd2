/*
 * Adapter that gives a list of FolderItem rows single-choice radio behaviour and also passes
 * checkbox changes on. It remembers the last radio position. On a new selection it unchecks the
 * old item, checks the new one, redraws both rows and then informs the listener. Both callbacks
 * need the listener to be a SimpleRadioWithCheckboxListener. Otherwise they log a warning and do
 * nothing, which also makes the cast in onRadioChecked valid.
 */
package app.ui.checkbox;

import kotlin.collections.CollectionsKt;
import logging.Logger;
import app.quickaction.FolderItem;
import app.quickaction.QuickActionAdapter;

import java.util.Objects;

public final class SimpleRadioWithCheckbox extends QuickActionAdapter {

    /**
     * -1 means nothing is selected yet. getOrNull returns null for it, so the first selection only
     * checks the new item.
     */
    private int previouslySelectedPosition = -1;

    public interface SimpleRadioWithCheckboxListener extends OnItemCheckedListener {

        void onRadioSelected(int currentPosition);
    }

    public void setRadioListener(OnItemCheckedListener checkedListener) {
        setListener(checkedListener);
    }

    @Override
    public void onCheckChanged(int pos, boolean isChecked) {
        if (!isListenerValid()) return;

        Logger.info("onClicked checkBox.isChecked: " + isChecked);

        Objects.requireNonNull(getListener()).onItemChecked(pos, isChecked);
    }

    /**
     * Sets the remembered position only. It does not change item checked states or redraw rows, so
     * the caller must keep it matching the item that is actually checked.
     */
    public final void setPreviouslySelectedPosition(int pos) {
        Logger.info("setPreviouslySelectedPosition: pos: " + pos);
        previouslySelectedPosition = pos;
    }

    @Override
    public void onRadioChecked(int pos, boolean isChecked) {
        Logger.info("clickedOnRadioButton pos: " + pos + ", previouslySelectedPos: " + previouslySelectedPosition + ", isChecked: " + isChecked);

        if (!isListenerValid()) return;

        // An unchecked event is ignored, so deselecting happens only when another row is picked.
        if (!isChecked) {
            Logger.info("isChecked == false -> return");
            return;
        }

        // Clicking the row that is already selected is ignored, so the listener hears about a
        // position only when it changes.
        if (previouslySelectedPosition == pos) {
            Logger.info("clicked on same pos -> return");
            return;
        }

        FolderItem previouslySelectedItem = CollectionsKt.getOrNull(getItems(), previouslySelectedPosition);
        if (previouslySelectedItem != null) {
            previouslySelectedItem.setChecked(false);
        }

        FolderItem item = CollectionsKt.getOrNull(getItems(), pos);
        if (item != null) {
            item.setChecked(true);
        }

        // Both rows are redrawn before the remembered position is overwritten. For example, moving
        // from 2 to 5 redraws rows 2 and 5 and then stores 5.
        notifyItemChanged(previouslySelectedPosition);
        notifyItemChanged(pos);

        previouslySelectedPosition = pos;
        Logger.info("new prevSelectedPos: " + pos);


        ((SimpleRadioWithCheckboxListener) Objects.requireNonNull(getListener())).onRadioSelected(pos);
    }

    private boolean isListenerValid() {
        if (getListener() == null) {
            Logger.warn("cListener == null");
            return false;
        }

        if (!(getListener() instanceof SimpleRadioWithCheckboxListener)) {
            Logger.warn("cListener !is SimpleRadioWithCheckboxListener");
            return false;
        }
        return true;
    }
}
