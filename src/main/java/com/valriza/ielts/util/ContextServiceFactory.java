/*
 * A provider that builds a new ValidityChecker on each get(). It takes the checker's three
 * arguments from a context provider, an event tracker provider and a dialog presenter provider, in
 * that order.
 */
package com.valriza.ielts.util;

import android.content.Context;

import app.analytics3.EventTracker;

import app.dialog.retry.DialogPresenter;

import javax.inject.Provider;

public final class ContextServiceFactory implements Provider<ValidityChecker> {
    /**
     * Each provider is asked for a value again on every get(). Whether instances are shared
     * depends on how those providers are scoped.
     */
    private final Provider<Context> contextProvider;
    private final Provider<EventTracker> serviceProvider;
    private final Provider<DialogPresenter> helperProvider;

    public ContextServiceFactory(
            Provider<Context> contextProvider,
            Provider<EventTracker> serviceProvider,
            Provider<DialogPresenter> helperProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.helperProvider = helperProvider;
    }

    public static ContextServiceFactory create(
            Provider<Context> contextProvider,
            Provider<EventTracker> serviceProviderProvider,
            Provider<DialogPresenter> helperProvider) {
        // Only wraps the providers. Nothing is resolved until get() is called.
        return new ContextServiceFactory(contextProvider, serviceProviderProvider, helperProvider);
    }

    /**
     * Builds a checker from values already resolved, without going through any provider.
     */
    public static ValidityChecker newInstance(Context context, EventTracker analyticsLogger, DialogPresenter dialogDisplayManager) {
        return new ValidityChecker(context, analyticsLogger, dialogDisplayManager);
    }

    @Override
    public ValidityChecker get() {
        return newInstance(
                contextProvider.get(),
                serviceProvider.get(),
                helperProvider.get()
        );
    }
}
