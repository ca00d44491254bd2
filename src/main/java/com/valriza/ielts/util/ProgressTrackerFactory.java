/*
 * Supplies ConfigurationLoader objects for dependency injection. get pulls AppPreferences and then
 * FlashCardDataManager from their providers and passes both to newInstance, so each call builds a
 * new loader rather than reusing one.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import app.flashcard2.FlashCardDataManager;

public final class ProgressTrackerFactory implements javax.inject.Provider<ConfigurationLoader> {
    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

    private final javax.inject.Provider<FlashCardDataManager> dataProvider;

    public ProgressTrackerFactory(javax.inject.Provider<AppPreferences> sharedPreferenceProvider,
            javax.inject.Provider<FlashCardDataManager> dataProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ConfigurationLoader get() {
        return newInstance(sharedPreferenceProvider.get(), dataProvider.get());
    }

    /**
     * Static wrapper around the constructor. The two providers are stored and are only called when
     * get runs.
     */
    public static ProgressTrackerFactory create(javax.inject.Provider<AppPreferences> sharedPreferenceProvider,
            javax.inject.Provider<FlashCardDataManager> dataProvider) {
        return new ProgressTrackerFactory(sharedPreferenceProvider, dataProvider);
    }

    /**
     * Builds a loader directly from dependencies already in hand, with no provider involved.
     */
    public static ConfigurationLoader newInstance(AppPreferences sharedPreference,
            FlashCardDataManager dataManager) {
        return new ConfigurationLoader(sharedPreference, dataManager);
    }
}
