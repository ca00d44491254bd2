/*
 * Supplies AppInfoInitializer objects for dependency injection. get asks the wrapped provider for
 * AppPreferences on every call and hands it to newInstance, so no instance is cached here.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class AppInfoFactory implements javax.inject.Provider<AppInfoInitializer> {
    private final javax.inject.Provider<AppPreferences> provider;

    public AppInfoFactory(javax.inject.Provider<AppPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public AppInfoInitializer get() {
        return newInstance(provider.get());
    }

    /**
     * Static entry point that wraps a provider, the same as calling the constructor.
     */
    public static AppInfoFactory create(javax.inject.Provider<AppPreferences> provider) {
        return new AppInfoFactory(provider);
    }

    public static AppInfoInitializer newInstance(AppPreferences sharedPreference) {
        return new AppInfoInitializer(sharedPreference);
    }
}
