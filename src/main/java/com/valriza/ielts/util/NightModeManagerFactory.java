/*
 * Supplies NightModeManager objects for dependency injection by pulling a Context and
 * AppPreferences from their providers on each get call. Each get builds a new manager, and the
 * manager's constructor applies the stored night mode, so every get also reapplies that setting.
 */
package com.valriza.ielts.util;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class NightModeManagerFactory implements javax.inject.Provider<NightModeManager> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

    public NightModeManagerFactory(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public NightModeManager get() {
        return newInstance(contextProvider.get(), sharedPreferenceProvider.get());
    }

    public static NightModeManagerFactory create(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
        return new NightModeManagerFactory(contextProvider, sharedPreferenceProvider);
    }

    /**
     * Builds a manager from dependencies already in hand; this path also applies the stored mode.
     */
    public static NightModeManager newInstance(Context context, AppPreferences sharedPreference) {
        return new NightModeManager(context, sharedPreference);
    }
}
