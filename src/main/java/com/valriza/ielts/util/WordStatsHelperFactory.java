/*
 * Creates a new WordStatsHelper on each get from the AppPreferences the wrapped provider returns;
 * create and newInstance are static shortcuts for making the factory and the helper directly.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

public final class WordStatsHelperFactory implements Provider {
    private final Provider<AppPreferences> sharedPreferenceProvider;

    public WordStatsHelperFactory(Provider<AppPreferences> sharedPreferenceProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static WordStatsHelperFactory create(Provider<AppPreferences> sharedPreferenceProvider) {
        return new WordStatsHelperFactory(sharedPreferenceProvider);
    }

    public static WordStatsHelper newInstance(AppPreferences sharedPreference) {
        return new WordStatsHelper(sharedPreference);
    }

    @Override public WordStatsHelper get() {
        return newInstance(sharedPreferenceProvider.get());
    }
}
