/*
 * Creates a fresh ReadAllContentSettings on every get, using the AppPreferences from the wrapped
 * provider, so each instance loads the stored flags again in its constructor; create and
 * newInstance are static shortcuts for the factory and the settings object.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

public final class ReadAllContentSettingsFactory implements Provider {
    private final Provider<AppPreferences> sharedPreferenceProvider;

    public ReadAllContentSettingsFactory(Provider<AppPreferences> sharedPreferenceProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static ReadAllContentSettingsFactory create(Provider<AppPreferences> sharedPreferenceProvider) {
        return new ReadAllContentSettingsFactory(sharedPreferenceProvider);
    }

    public static ReadAllContentSettings newInstance(AppPreferences sharedPreference) {
        return new ReadAllContentSettings(sharedPreference);
    }

    @Override public ReadAllContentSettings get() {
        return newInstance(sharedPreferenceProvider.get());
    }
}
