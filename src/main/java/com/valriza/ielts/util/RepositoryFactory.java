/*
 * A provider that creates a new LiveDataCollection on each get(). It is built from preferences, a
 * quiz manager and a database coroutine helper, each taken from its own provider.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.room.DbCoroutine;
import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

import quiz.QuizManager;

public final class RepositoryFactory implements Provider<LiveDataCollection> {
    /**
     * The three providers are resolved on every get() and never cached here.
     */
    private final Provider<AppPreferences> sharedPrefProvider;
    private final Provider<QuizManager> helperProvider;
    private final Provider<DbCoroutine> dbCoroutineProvider;

    public RepositoryFactory(
            Provider<AppPreferences> sharedPrefProvider,
            Provider<QuizManager> helperProvider,
            Provider<DbCoroutine> dbCoroutineProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.helperProvider = helperProvider;
        this.dbCoroutineProvider = dbCoroutineProvider;
    }

    /**
     * Only stores the providers. Nothing is created until get() is called.
     */
    public static RepositoryFactory create(
            Provider<AppPreferences> sharedPrefProvider,
            Provider<QuizManager> helperProvider,
            Provider<DbCoroutine> dbCoroutineProvider) {
        return new RepositoryFactory(sharedPrefProvider, helperProvider, dbCoroutineProvider);
    }

    /**
     * Builds the collection straight from resolved values. Arguments go in the order preferences,
     * quiz manager, database helper.
     */
    public static LiveDataCollection newInstance(
            AppPreferences sharedPref,
            QuizManager helper,
            DbCoroutine dbCoroutine) {
        return new LiveDataCollection(sharedPref, helper, dbCoroutine);
    }

    @Override
    public LiveDataCollection get() {
        return newInstance(
                sharedPrefProvider.get(),
                helperProvider.get(),
                dbCoroutineProvider.get()
        );
    }
}
