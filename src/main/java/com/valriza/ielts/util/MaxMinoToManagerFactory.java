package com.valriza.ielts.util;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

/**
 * Each get() creates a new MaxMinoToManager. Its constructor reads the stored preference, updates
 * the AppConstants daily target and writes the preference back, so every call repeats those side
 * effects.
 */
public final class MaxMinoToManagerFactory implements Provider<MaxMinoToManager> {
    private final Provider<Context> contextProvider;
    private final Provider<AppPreferences> sharedPrefProvider;

    public MaxMinoToManagerFactory(Provider<Context> contextProvider, Provider<AppPreferences> sharedPrefProvider) {
        this.contextProvider = contextProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MaxMinoToManagerFactory create(
            Provider<Context> contextProvider,
            Provider<AppPreferences> sharedPrefProvider) {
        return new MaxMinoToManagerFactory(contextProvider, sharedPrefProvider);
    }

    public static MaxMinoToManager newInstance(Context context, AppPreferences sharedPref) {
        return new MaxMinoToManager(context, sharedPref);
    }

    @Override
    public MaxMinoToManager get() {
        return newInstance(
                contextProvider.get(),
                sharedPrefProvider.get()
        );
    }
}
