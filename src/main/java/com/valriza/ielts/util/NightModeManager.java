/*
 * Keeps the app's day/night setting in step with AppPreferences. The constructor loads the stored
 * flag and applies it at once; toggle flips the flag, saves it, then applies it. isNightMode
 * reports the in-memory copy, which only this class changes after loading.
 */
package com.valriza.ielts.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class NightModeManager {
    private final AppPreferences sharedPreference;
    private boolean isNightMode;

    public NightModeManager(Context context, AppPreferences sharedPreference) {
        this.sharedPreference = sharedPreference;
        loadNightMode();
        applyNightMode();
    }

    private void loadNightMode() {
        isNightMode = sharedPreference.isNightMode();
        timber.log.Timber.i("[night] loadNightMode, isNightMode: " + isNightMode);
    }

    private void saveNightMode() {
        sharedPreference.setNightMode(isNightMode);
    }

    private void applyNightMode() {
        timber.log.Timber.i("[night] entered changeDefaultNightMode, isNightMode: " + isNightMode);
        if (isNightMode) {
            // 2 is AppCompatDelegate.MODE_NIGHT_YES and 1 is MODE_NIGHT_NO, so the app is forced
            // dark or light regardless of the system setting.
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
    }

    public final void toggle() {
        timber.log.Timber.i("[night] entered switchNightMode, before: " + isNightMode);
        isNightMode = !isNightMode;
        timber.log.Timber.i("[night] entered switchNightMode, after: " + isNightMode);
        saveNightMode();
        applyNightMode();
    }

    public final boolean isNightMode() {
        return isNightMode;
    }
}
