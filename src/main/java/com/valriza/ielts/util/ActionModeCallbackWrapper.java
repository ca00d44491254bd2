/*
 * Forwards each ActionMode callback to an optional inner callback, and the boolean callbacks
 * return false when there is none. Once the action mode is destroyed the inner callback is
 * dropped, so later calls on the same wrapper do nothing and report false.
 */
package com.valriza.ielts.util;

import android.view.ActionMode;
import android.view.ActionMode.Callback;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

public final class ActionModeCallbackWrapper implements Callback {
    private Callback wrappedCallback;

    public ActionModeCallbackWrapper(@Nullable Callback wrappedCallback) {
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public boolean onActionItemClicked(@Nullable ActionMode mode, @Nullable MenuItem menuItem) {
        if (this.wrappedCallback != null) {
            return this.wrappedCallback.onActionItemClicked(mode, menuItem);
        } else {
            return false;
        }
    }

    @Override
    public boolean onCreateActionMode(@Nullable ActionMode mode, @Nullable Menu menu) {
        // When nothing is wrapped, returning false here tells Android not to start the action
        // mode.
        if (this.wrappedCallback != null) {
            return this.wrappedCallback.onCreateActionMode(mode, menu);
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyActionMode(@Nullable ActionMode mode) {
        if (this.wrappedCallback != null) {
            this.wrappedCallback.onDestroyActionMode(mode);
        }

        // Cleared only after forwarding, so the inner callback still sees the destroy; a second
        // destroy call then does nothing.
        this.wrappedCallback = null;
    }

    @Override
    public boolean onPrepareActionMode(@Nullable ActionMode mode, @Nullable Menu menu) {
        if (this.wrappedCallback != null) {
            return this.wrappedCallback.onPrepareActionMode(mode, menu);
        } else {
            return false;
        }
    }
}
