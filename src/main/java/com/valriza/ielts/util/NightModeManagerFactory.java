package com.valriza.ielts.util;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Each get builds a new NightModeManager. Its constructor reads the stored mode and applies it
 * immediately, so every get call also reapplies the night mode setting.
 */
public final class NightModeManagerFactory implements ob.a_2<NightModeManager> {
    private final ob.a_2<Context> contextProvider;

    private final ob.a_2<AppPreferences> sharedPreferenceProvider;

    public NightModeManagerFactory(ob.a_2<Context> contextProvider,
            ob.a_2<AppPreferences> sharedPreferenceProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public NightModeManager get() {
        return newInstance(contextProvider.get(), sharedPreferenceProvider.get());
    }

    public static NightModeManagerFactory create(ob.a_2<Context> contextProvider,
            ob.a_2<AppPreferences> sharedPreferenceProvider) {
        return new NightModeManagerFactory(contextProvider, sharedPreferenceProvider);
    }

    public static NightModeManager newInstance(Context context, AppPreferences sharedPreference) {
        return new NightModeManager(context, sharedPreference);
    }
}
