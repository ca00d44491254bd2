/*
 * A javax.inject Provider that builds a ReviewDataStore from the AppPreferences given by the
 * wrapped provider. Each get call asks that provider for preferences and constructs a new store,
 * so reusing a single store is up to the caller.
 */
package com.valriza.ielts.util.review;

import javax.inject.Provider;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class ReviewDataStore_Factory implements Provider<ReviewDataStore> {

    private final Provider<AppPreferences> provider;

    public ReviewDataStore_Factory(Provider<AppPreferences> provider) {
        this.provider = provider;
    }

    public static ReviewDataStore_Factory create(Provider<AppPreferences> provider) {
        return new ReviewDataStore_Factory(provider);
    }

    public static ReviewDataStore newInstance(AppPreferences sharedPreference) {
        return new ReviewDataStore(sharedPreference);
    }

    @Override
    public ReviewDataStore get() {
        return newInstance(provider.get());
    }
}
