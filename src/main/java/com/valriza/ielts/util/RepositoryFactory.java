package com.valriza.ielts.util;

import com.valriza.ielts.data.room.DbCoroutine;
import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

import quiz.QuizManager;

/**
 * Despite its name, this produces LiveDataCollection objects. Each get() builds a new one from the
 * providers' current values, and nothing is cached.
 */
public final class RepositoryFactory implements a_2 {
    private final a_2<AppPreferences> sharedPrefProvider;
    private final a_2<QuizManager> helperProvider;
    private final a_2<DbCoroutine> dbCoroutineProvider;

    public RepositoryFactory(
            a_2<AppPreferences> sharedPrefProvider,
            a_2<QuizManager> helperProvider,
            a_2<DbCoroutine> dbCoroutineProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.helperProvider = helperProvider;
        this.dbCoroutineProvider = dbCoroutineProvider;
    }

    public static RepositoryFactory create(
            a_2<AppPreferences> sharedPrefProvider,
            a_2<QuizManager> helperProvider,
            a_2<DbCoroutine> dbCoroutineProvider) {
        return new RepositoryFactory(sharedPrefProvider, helperProvider, dbCoroutineProvider);
    }

    /**
     * Builds directly from already resolved dependencies, bypassing the providers.
     */
    public static LiveDataCollection newInstance(
            AppPreferences sharedPref,
            QuizManager helper,
            DbCoroutine dbCoroutine) {
        return new LiveDataCollection(sharedPref, helper, dbCoroutine);
    }

    @Override
    public LiveDataCollection get() {
        // Argument order must match the LiveDataCollection constructor: preferences, quiz manager,
        // database coroutine.
        return newInstance(
                sharedPrefProvider.get(),
                helperProvider.get(),
                dbCoroutineProvider.get()
        );
    }
}
