package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Supplies a new PeriodicInternetConnectionChecker on each get, built from the preferences its
 * provider returns.
 */
public final class LearningProgressFactory implements ob.a_2<PeriodicInternetConnectionChecker> {
    private final ob.a_2<AppPreferences> provider;

    public LearningProgressFactory(ob.a_2<AppPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public PeriodicInternetConnectionChecker get() {
        return newInstance(provider.get());
    }

    public static LearningProgressFactory create(ob.a_2<AppPreferences> provider) {
        return new LearningProgressFactory(provider);
    }

    public static PeriodicInternetConnectionChecker newInstance(AppPreferences sharedPreference) {
        return new PeriodicInternetConnectionChecker(sharedPreference);
    }
}
