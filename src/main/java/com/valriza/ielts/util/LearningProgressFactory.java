/*
 * Supplies PeriodicInternetConnectionChecker objects for dependency injection. get fetches
 * AppPreferences from the wrapped provider on each call and passes it to newInstance, so every get
 * builds a new checker.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class LearningProgressFactory implements javax.inject.Provider<PeriodicInternetConnectionChecker> {
    private final javax.inject.Provider<AppPreferences> provider;

    public LearningProgressFactory(javax.inject.Provider<AppPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public PeriodicInternetConnectionChecker get() {
        return newInstance(provider.get());
    }

    public static LearningProgressFactory create(javax.inject.Provider<AppPreferences> provider) {
        return new LearningProgressFactory(provider);
    }

    /**
     * Builds the checker directly from preferences already in hand.
     */
    public static PeriodicInternetConnectionChecker newInstance(AppPreferences sharedPreference) {
        return new PeriodicInternetConnectionChecker(sharedPreference);
    }
}
