/*
 * Supplies WordContentReader objects for dependency injection. Each get pulls AppPreferences from
 * the wrapped provider and builds a new reader, so readers do not share word lists or read flags.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class WordContentReaderFactory implements javax.inject.Provider<WordContentReader> {
    private final javax.inject.Provider<AppPreferences> provider;

    public WordContentReaderFactory(javax.inject.Provider<AppPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public WordContentReader get() {
        return newInstance(provider.get());
    }

    public static WordContentReaderFactory create(javax.inject.Provider<AppPreferences> provider) {
        return new WordContentReaderFactory(provider);
    }

    /**
     * Builds a reader from preferences already in hand.
     */
    public static WordContentReader newInstance(AppPreferences sharedPreference) {
        return new WordContentReader(sharedPreference);
    }
}
