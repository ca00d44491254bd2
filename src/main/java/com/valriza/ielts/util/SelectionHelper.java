/*
 * Tracks which list positions are selected and reports changes to a listener. It also drives an
 * ActionModeController and clears a ContinuousSelector along with it. toggleSelection only changes
 * the set. Callers then call notifySelectionChanged, which tells the listener whether the
 * selection is empty or active and turns the controller off or on. clearSelection empties
 * everything at once and reports it as cleared.
 */
package com.valriza.ielts.util;

import android.util.SparseBooleanArray;

import app.quickaction.ActionModeController;

import app.quickaction.ContinuousSelector;

import logging.Logger;

public final class SelectionHelper {
    private final SelectionListener listener;

     /**
      * Holds only true entries, because deselect deletes the key instead of storing false. So
      * size() equals the number of selected positions.
      */
     private SparseBooleanArray selectedItems;
     private ActionModeController countTracker;
     private ContinuousSelector historyTracker;

    public interface SelectionListener {
         void onSelectionCleared();
         void onSelectionActive();
         void onSelectionCountChanged(int count);
    }

    public SelectionHelper(SelectionHelper.SelectionListener listener) {
        super();
        this.listener = listener;
        this.selectedItems = new SparseBooleanArray();
        this.countTracker = new ActionModeController();
        this.historyTracker = new ContinuousSelector();
    }

    private final void select(int pos) {
        this.selectedItems.put(pos, true);
    }

    private final void deselect(int pos) {
        this.selectedItems.delete(pos);
    }

    private final boolean isSelected(int pos) {
        return this.selectedItems.get(pos, false);
    }

    private final boolean isSelectionEmpty() {
        return this.selectedItems.size() == 0;
    }

    public final void clearSelection() {
        this.selectedItems.clear();
        this.countTracker.reset();
        this.historyTracker.clear();
        // The listener is called after all three trackers are cleared, so it sees an empty state.
        this.listener.onSelectionCleared();
    }

    /**
     * Returns the field itself, so a caller that changes the array changes this helper's selection
     * too.
     */
    public final SparseBooleanArray getSelectedItems() {
        Logger.info("getSelectedItems");
        return this.selectedItems;
    }

    /**
     * Resets only the controller and leaves the selected positions in place.
     */
    public final void resetCounter() {
        this.countTracker.reset();
    }

    public final boolean isCounterActive() {
        return this.countTracker.isEnabled();
    }

    public final boolean isItemSelected(int position) {
        return this.selectedItems.get(position, false);
    }

    public final int getSelectedCount() {
        return this.selectedItems.size();
    }

    /**
     * Toggling position 3 twice leaves it unselected. The listener is not told until
     * notifySelectionChanged is called.
     */
    public final void toggleSelection(int position) {
        if (this.isSelected(position)) {
            this.deselect(position);
        } else {
            this.select(position);
        }

    }

    /**
     * When empty, it reports cleared and disables the controller. Otherwise it reports active,
     * enables the controller and passes the current count, for example 2 after two positions are
     * toggled on.
     */
    public final void notifySelectionChanged() {
        if (this.isSelectionEmpty()) {
            Logger.info("selectedItems are empty -> turn Off");
            this.listener.onSelectionCleared();
            this.countTracker.disable();
        } else {
            this.listener.onSelectionActive();
            this.countTracker.enable();
            this.listener.onSelectionCountChanged(this.getSelectedCount());
        }

    }
}
