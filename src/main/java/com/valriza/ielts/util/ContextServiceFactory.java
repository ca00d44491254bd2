package com.valriza.ielts.util;

import android.content.Context;

import app.analytics3.EventTracker;

import app.dialog.retry.DialogPresenter;

import javax.inject.Provider;

/**
 * Produces ValidityChecker objects. Every get() constructs a new one, and nothing is kept between
 * calls.
 */
public final class ContextServiceFactory implements a_2 {
    private final a_2<Context> contextProvider;
    private final a_2<EventTracker> serviceProvider;
    private final a_2<DialogPresenter> helperProvider;

    public ContextServiceFactory(
            a_2<Context> contextProvider,
            a_2<EventTracker> serviceProvider,
            a_2<DialogPresenter> helperProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * serviceProviderProvider fills the EventTracker slot.
     */
    public static ContextServiceFactory create(
            a_2<Context> contextProvider,
            a_2<EventTracker> serviceProviderProvider,
            a_2<DialogPresenter> helperProvider) {
        return new ContextServiceFactory(contextProvider, serviceProviderProvider, helperProvider);
    }

    public static ValidityChecker newInstance(Context context, EventTracker analyticsLogger, DialogPresenter dialogDisplayManager) {
        return new ValidityChecker(context, analyticsLogger, dialogDisplayManager);
    }

    @Override
    public ValidityChecker get() {
        // Argument order must match the ValidityChecker constructor: context, event tracker,
        // dialog presenter.
        return newInstance(
                contextProvider.get(),
                serviceProvider.get(),
                helperProvider.get()
        );
    }
}
