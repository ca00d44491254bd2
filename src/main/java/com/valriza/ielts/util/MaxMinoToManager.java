/*
 * Keeps the daily target held in AppConstants in step with the stored preference, both when the
 * object is built and whenever a new value is set.
 */
package com.valriza.ielts.util;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import logging.Logger;

public final class MaxMinoToManager {
    private final AppPreferences sharedPreference;

    /**
     * Construction reads the stored value and writes it back through setMaxNoOfMinoTo. This syncs
     * the AppConstants daily target.
     */
    public MaxMinoToManager(Context context, AppPreferences sharedPreference) {
        super();
        // Must be assigned before the load call below, because the load reads from it.
        this.sharedPreference = sharedPreference;
        this.loadMaxNoOfMinoTo();
    }

    private void loadMaxNoOfMinoTo() {
        this.setMaxNoOfMinoTo(this.sharedPreference.getMaxNoOfMinoTo());
    }

    /**
     * Stores the value that getDailyTarget returns, not the argument, so the preference always
     * ends up equal to whatever AppConstants holds after the set.
     */
    public final void setMaxNoOfMinoTo(int maxNoOfMinoTo) {
        Logger.debug("maxNoOfMinoTo: " + maxNoOfMinoTo);
        AppConstants appConstants = AppConstants.INSTANCE;
        appConstants.setDailyTarget(maxNoOfMinoTo);
        this.sharedPreference.setMaxNoOfMinoTo(appConstants.getDailyTarget());
    }
}
